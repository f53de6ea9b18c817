/*
 * Immutable snapshot of the login screen. Only phoneNumberForm has no default, so a new state
 * opens on the phone step with no error and no brand selector.
 */
package pl.pridaria.app.feature.login

import pl.pridaria.api.model.RemoteConfigAppBrandsListEntry
import pl.pridaria.app.feature.login.data.LoginStep
import pl.pridaria.app.feature.login.data.PhoneNumberForm

data class LoginViewState(
    val isShowResetSmsBrandSelector: Boolean = false,
    val brands: List<RemoteConfigAppBrandsListEntry> = emptyList(),

    val phoneNumberForm: PhoneNumberForm,
    val step: LoginStep = LoginStep.PhoneNumber,
    val phoneIsInvalid: Boolean = false,
)
