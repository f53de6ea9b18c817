/*
 * Shows the email editing screen: a top bar, one email field and a save button at the bottom, with
 * all state and actions held in EmailEditingViewModel. The field is bound to emailFieldState, and
 * back and save clicks go to goBack and validateAndUpdate.
 */
package pl.pridaria.app.feature.profile.email

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.app.R
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.PrimaryButton
import pl.pridaria.app.ui.components.input.InputField

@Composable
fun EmailEditingScreen(email: String) {
    val viewModel = hiltViewModel<EmailEditingViewModel>()
    // Keyed on email, so the field is seeded on first composition and overwritten only when the
    // passed email changes, not on each recomposition.
    LaunchedEffect(email) { viewModel.setEmail(email) }
    // Inset padding keeps the content clear of the system bars and the keyboard.
    Column(modifier = Modifier.statusBarsPadding().navigationBarsPadding().imePadding()) {
        AppBar(
            title = stringResource(R.string.email_edition),
            onBack = { viewModel.goBack() },
        )
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp)) {
            InputField(
                label = R.string.email_hint,
                state = viewModel.emailFieldState,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
            )
        }
        // fillMaxSize gives the box the remaining height, so BottomCenter places the button at the
        // screen's bottom edge.
        Box(modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp).fillMaxSize()) {
            PrimaryButton(
                text = stringResource(R.string.save_data),
                modifier = Modifier.align(Alignment.BottomCenter),
                onClick = { viewModel.validateAndUpdate() },
            )
        }
    }
}
