/*
 * Actions the registration screen sends to RegistrationViewModel.onUiAction, which handles each
 * case.
 */
package pl.pridaria.app.feature.registration

sealed class RegistrationUiAction {
    data object OnBackClicked : RegistrationUiAction()
    data class OnRegistered(val countryCode: String, val number: String) : RegistrationUiAction()
    data class OnOpenLink(val url: String) : RegistrationUiAction()
}
