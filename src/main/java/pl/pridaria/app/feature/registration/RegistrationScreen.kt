package pl.pridaria.app.feature.registration

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import org.koin.androidx.compose.koinViewModel
import pl.pridaria.app.R
import pl.pridaria.app.ui.components.WebScreenContent

@Composable
fun RegistrationScreen() {
    val viewModel: RegistrationViewModel = koinViewModel()
    val registerUrl = viewModel.viewState.collectAsState().value.registrationUrl

    // onRegisterSubmit takes the first item as country code and the last as number. A single item
    // fills both, and an empty collection throws.
    WebScreenContent(
        title = stringResource(R.string.registration_toolbar_title),
        webViewUrl = registerUrl,
        onBackClick = { viewModel.onUiAction(RegistrationUiAction.OnBackClicked) },
        onRegisterSubmit = {
            viewModel.onUiAction(
                RegistrationUiAction.OnRegistered(
                    it.first(),
                    it.last()
                )
            )
        },
        onOpenLink = { viewModel.onUiAction(RegistrationUiAction.OnOpenLink(it)) })
}
