/*
 * Shows a screen where the user types a voucher code and submits it to a Hilt-provided
 * VoucherViewModel. The code is held in local composable state and upper-cased as it is typed. It
 * goes to the view model only when the button is pressed. The layout puts the app bar at the top
 * and the button at the bottom. The input area sits between them, and the whole screen stays above
 * the on-screen keyboard.
 */
package pl.pridaria.app.feature.wallet.view

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.app.R
import pl.pridaria.app.feature.wallet.viewmodel.VoucherViewModel
import pl.pridaria.app.theme.common.dark500
import pl.pridaria.app.theme.fonts
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.PrimaryButton
import java.util.Locale

@Composable
fun VoucherScreen() {
    val model: VoucherViewModel = hiltViewModel()
    // The code and the focus requester are remembered, so they survive recomposition but are
    // created fresh when the screen first enters composition.
    val focusRequester = remember { FocusRequester() }
    var code by remember { mutableStateOf("") }

    // A constant null key makes this effect run once when the screen first composes, asking for
    // focus on the input box without waiting for a tap.
    LaunchedEffect(null) {
        focusRequester.requestFocus()
    }

    // SpaceBetween spreads the three children across the screen's height. imePadding shrinks that
    // height while the keyboard is open, so the submit button rises above it instead of being
    // covered.
    Column(
        modifier = Modifier.fillMaxSize().systemBarsPadding().imePadding(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        AppBar(title = stringResource(R.string.voucher_title), onBack = { model.goBack() })

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.voucher_subtitle),
                color = dark500,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(8.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .height(54.dp)
                    .padding(horizontal = 16.dp)
                    .border(1.dp, dark500, RoundedCornerShape(16.dp))
                    .focusRequester(focusRequester),
                contentAlignment = Alignment.Center
            ) {
                // Each edit replaces the whole code with its upper-case form using Locale.ROOT, so
                // letters such as "i" become "I" whatever the device language.
                BasicTextField(
                    value = code,
                    onValueChange = { code = it.uppercase(Locale.ROOT) },
                    textStyle = TextStyle(
                        color = dark500,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = fonts,
                        textAlign = TextAlign.Center
                    ),
                    singleLine = true
                )
            }
        }

        // The button reuses the screen title string as its label.
        PrimaryButton(
            stringResource(R.string.voucher_title),
            Modifier.padding(12.dp),
        ) {
            // The current code is passed as typed, with no check here, so an empty string can be
            // submitted.
            model.submitCode(code)
        }
    }
}
