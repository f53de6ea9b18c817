/*
 * Shows a modal bottom sheet asking the user to accept roaming terms, with a bold description, a
 * paragraph holding two tappable phrases and an accept button. getRegulationsAnnotatedString
 * builds that paragraph by formatting one resource string with the terms and privacy phrases. It
 * then finds each phrase in the result and gives it an underline and a click handler. The caller's
 * callbacks pass through unchanged, so all behaviour on tap, accept or close belongs to the
 * caller.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package pl.pridaria.app.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.app.R
import pl.pridaria.app.theme.PridariaTheme
import pl.pridaria.app.theme.common.Dark400
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetModal
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetView

@Composable
fun RoamingTermsBottomSheet(
    onClickTerms: () -> Unit,
    onClickPrivacy: () -> Unit,
    onAccept: () -> Unit,
    onClose: () -> Unit
) {
    // onClose goes to both the modal and the inner sheet view, so either close path reaches the
    // same caller callback.
    BottomSheetModal(onClose = onClose) {
        RoamingTermsView(onClickTerms, onClickPrivacy, onAccept, onClose)
    }
}

@Composable
fun RoamingTermsView(
    onClickTerms: () -> Unit,
    onClickPrivacy: () -> Unit,
    onAccept: () -> Unit,
    onClose: () -> Unit
) {
    BottomSheetView(
        title = stringResource(id = R.string.roaming_terms_header),
        onClose = onClose
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
        ) {
            Text(
                text = stringResource(id = R.string.roaming_terms_description),
                color = Dark500,
                fontWeight = FontWeight.Bold,
                fontSize = 20.sp,
                textAlign = TextAlign.Center,
                lineHeight = 30.sp
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Taps on the two phrases are handled by the link annotations inside the string, so no
            // click modifier is needed. The base style sets colour and centring, and the underline
            // spans are layered on top.
            BasicText(
                text = getRegulationsAnnotatedString(onClickTerms, onClickPrivacy),
                style = TextStyle(
                    color = Dark400,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp
                )
            )
            Spacer(modifier = Modifier.height(24.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
            ) {
                // weight plus fillMaxWidth stretches the button across the whole row. Pressing it
                // only calls onAccept and does not call onClose.
                PrimaryButton(
                    text = stringResource(id = R.string.roaming_accept_terms_button),
                    modifier = Modifier
                        .weight(1f, true)
                        .fillMaxWidth(),
                    onClick = {
                        onAccept.invoke()
                    },
                )
            }
        }
    }
}

/**
 * Renders the full modal with no-op callbacks, so taps in the preview do nothing.
 */
@Preview
@Composable
fun ScanTermsInfoViewPreview() {
    PridariaTheme() {
        RoamingTermsBottomSheet(
            onClickTerms = {},
            onClickPrivacy = {},
            onAccept = {},
            onClose = {}
        )
    }
}

/**
 * Must be composable because stringResource reads resources through the composition.
 */
@Composable
fun getRegulationsAnnotatedString(
    onClickTerms: () -> Unit,
    onClickPrivacy: () -> Unit
): AnnotatedString {
    val termsString = stringResource(R.string.roaming_washington_regulations_terms)
    val privacyString = stringResource(R.string.roaming_washington_regulations_privacy)
    // The two phrases are substituted into the content template. For example, if the template is
    // "Accept %1$s and %2$s" and the terms phrase is "Terms", the result is "Accept Terms and
    // Privacy". The terms phrase is then found at index 7 and spans 7 to 12.
    val regulationsString = stringResource(
        R.string.roaming_washington_regulations_content,
        termsString,
        privacyString
    )

    return buildAnnotatedString {
        // indexOf returns the first match, so a phrase that also occurs earlier in the template
        // text gets its span at that earlier place.
        val termsStringIndex = regulationsString.indexOf(termsString)
        val privacyStringIndex = regulationsString.indexOf(privacyString)
        append(regulationsString)

        // An index of -1 means the formatted text lacks the phrase. The paragraph is still shown,
        // just without that underline or link.
        if (termsStringIndex != -1) {
            addStyle(
                SpanStyle(textDecoration = TextDecoration.Underline),
                start = termsStringIndex,
                end = termsStringIndex + termsString.length
            )
            // styles is null so the link adds no styling of its own, and the visible underline
            // comes only from the addStyle above. The tag separates this link from the privacy
            // one.
            addLink(
                clickable = LinkAnnotation.Clickable(
                    tag = "terms",
                    styles = null,
                    linkInteractionListener = { onClickTerms() }
                ),
                start = termsStringIndex,
                end = termsStringIndex + termsString.length
            )
        }

        // Handled independently of the terms phrase, so one phrase can be linked even when the
        // other is not found.
        if (privacyStringIndex != -1) {
            addStyle(
                SpanStyle(textDecoration = TextDecoration.Underline),
                start = privacyStringIndex,
                end = privacyStringIndex + privacyString.length
            )
            addLink(
                clickable = LinkAnnotation.Clickable(
                    tag = "privacy",
                    styles = null,
                    linkInteractionListener = { onClickPrivacy() }
                ),
                start = privacyStringIndex,
                end = privacyStringIndex + privacyString.length
            )
        }
    }
}
