/*
 * Draws the PESEL editing screen. It copies the pesel argument into the ViewModel's field and
 * shows an app bar with a back action, a numeric input bound to peselFieldState, and a bottom save
 * button that calls validateAndUpdate.
 */
package pl.pridaria.app.feature.profile.pesel

import androidx.compose.foundation.layout.Arrangement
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
fun PeselEditingScreen(pesel: String) {
    // hiltViewModel keeps one ViewModel per navigation entry, so the field state outlives
    // recompositions.
    val viewModel = hiltViewModel<PeselEditingViewModel>()
    // Keyed on pesel, the effect writes the argument into the field on entry and again only when
    // the argument changes, so recompositions don't overwrite what the user typed.
    LaunchedEffect(key1 = pesel) {
        viewModel.setPesel(pesel)
    }
    Column(
        modifier = Modifier.statusBarsPadding().navigationBarsPadding().imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppBar(stringResource(R.string.navigation_pesel), onBack = { viewModel.goBack() })
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp)) {
            InputField(
                R.string.profile_pesel,
                state = viewModel.peselFieldState,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next)
            )
        }
        // fillMaxSize gives the Box the remaining height, so the button sits at the bottom center
        // and imePadding keeps it above the keyboard.
        Box(modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp).fillMaxSize()) {
            PrimaryButton(stringResource(R.string.profile_save_data), modifier = Modifier.align(Alignment.BottomCenter), onClick = { viewModel.validateAndUpdate() })
        }
    }
}
