/*
 * Shows a full-screen completion screen: a done icon, a bold title and an optional message stacked
 * in a column centred in the box, plus one button pinned to the bottom that calls the supplied
 * onFinish. All text comes from string resource ids passed by the caller, so each flow chooses its
 * own wording, and the button label defaults to the back-to-map string. Two previews render the
 * screen with and without the message.
 */
package pl.pridaria.app.feature.report.view

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.app.R
import pl.pridaria.app.theme.PridariaTheme
import pl.pridaria.app.theme.common.white500
import pl.pridaria.app.ui.components.SecondaryButton

@Composable
fun SummaryView(@StringRes titleId: Int, @StringRes textId: Int? = null, @StringRes buttonTextId: Int = pl.pridaria.app.R.string.common_back_to_map, onFinish: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(white500)
            .padding(16.dp)
    ) {
        // The column is centred in the Box while the button is a sibling aligned to BottomCenter,
        // so both are placed inside the same 16dp padding and the content stays centred regardless
        // of the button.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.align(Alignment.Center)
        ) {
            Image(painter = painterResource(R.drawable.ic_done_large), contentDescription = "")
            Text(text = stringResource(id = titleId), fontSize = 24.sp, lineHeight = 36.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            // The 16dp spacer is added only together with the message, so a title-only screen has
            // no gap under the title.
            if (textId != null) {
                Spacer(modifier = Modifier.height(16.dp))
                Text(text = stringResource(id = textId), fontSize = 16.sp, lineHeight = 24.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            }
        }
        // The button sits at the bottom of the padded Box, so it ends 16dp above the screen edge;
        // tapping it only calls onFinish and does nothing else here.
        SecondaryButton(
            modifier = Modifier.align(Alignment.BottomCenter),
            text = stringResource(id = buttonTextId),
            onClick = { onFinish() }
        )
    }
}

@Preview(showSystemUi = true)
@Composable
fun SummaryViewPreview() {
    PridariaTheme {
        SummaryView(titleId = R.string.report_parking_errror_feedback_sent_title, textId = R.string.report_parking_error_feedback_sent_message) { }
    }
}

@Preview(showSystemUi = true)
@Composable
fun SummaryViewPreviewWithNullText() {
    PridariaTheme {
        // Omits textId so the preview covers the branch where the message and its spacer are not
        // drawn.
        SummaryView(titleId = R.string.report_lost_feedback_message) { }
    }
}
