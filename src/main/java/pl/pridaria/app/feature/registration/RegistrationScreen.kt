package pl.pridaria.app.feature.registration

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.app.R
import pl.pridaria.app.ui.components.WebScreenContent

@Composable
fun RegistrationScreen() {
    val viewModel: RegistrationViewModel = hiltViewModel()
    val registerUrl = viewModel.viewState.collectAsState().value.registrationUrl

    // onReceiveValuesFromJs takes the first item as country code and the last as number. A single item
    // fills both, and an empty collection throws.
    WebScreenContent(
        title = stringResource(R.string.registration_toolbar_title),
        url = registerUrl,
        onBackClicked = { viewModel.onUiAction(RegistrationUiAction.OnBackClicked) },
        onReceiveValuesFromJs = {
            viewModel.onUiAction(
                RegistrationUiAction.OnRegistered(
                    it.first(),
                    it.last()
                )
            )
        },
        onOpenLink = { viewModel.onUiAction(RegistrationUiAction.OnOpenLink(it)) })
}
