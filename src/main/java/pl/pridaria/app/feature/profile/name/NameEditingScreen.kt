/*
 * Shows the name editing screen, laid out like the email screen: a top bar, first-name and surname
 * fields separated by a 24 dp spacer, and a save button at the bottom. The view model's firstName
 * and secondName states back the two fields, and back and save clicks go to goBack and
 * validateAndUpdate.
 */
package pl.pridaria.app.feature.profile.name

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.app.R
import pl.pridaria.app.feature.profile.data.UserName
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.PrimaryButton
import pl.pridaria.app.ui.components.input.InputField

@Composable
fun NameEditingScreen(name: UserName) {
    val viewModel = hiltViewModel<NameEditingViewModel>()
    // Keyed on name, so setName runs on first composition and again only when a name unequal to
    // the previous one is passed.
    LaunchedEffect(name) { viewModel.setName(name) }
    // Inset padding keeps the fields and button above the keyboard and clear of the system bars.
    Column(modifier = Modifier.statusBarsPadding().navigationBarsPadding().imePadding()) {
        AppBar(
            title = stringResource(R.string.name_edition),
            onBack = { viewModel.goBack() },
        )
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp)) {
            // Both fields use ImeAction.Next and the default keyboard type.
            InputField(
                label = R.string.first_name_hint,
                state = viewModel.firstName,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            )

            Spacer(modifier = Modifier.height(24.dp))

            InputField(
                label = R.string.surname_hint,
                state = viewModel.secondName,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            )
        }
        // The box fills the height left below the fields, which lets BottomCenter pin the save
        // button to the bottom.
        Box(modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp).fillMaxSize()) {
            PrimaryButton(
                text = stringResource(R.string.save_data),
                modifier = Modifier.align(Alignment.BottomCenter),
                onClick = { viewModel.validateAndUpdate() },
            )
        }
    }
}
