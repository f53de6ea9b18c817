/*
 * Registration screen state, whose URL stays null until the ViewModel fills it.
 */
package pl.pridaria.app.feature.registration

data class RegistrationViewState(
    val registrationUrl: String? = null
)
