/*
 * Holds the email field state and submits a valid email through UpdateUserEmailUseCase. It then
 * either returns the submitted value to the previous screen or shows a generic error.
 */
package pl.pridaria.app.feature.profile.email

import pl.pridaria.app.R
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.feature.profile.usecase.UpdateUserEmailUseCase
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.input.InputFieldState
import pl.pridaria.app.ui.components.input.InputFieldValidator
import pl.pridaria.app.ui.components.textbar.TextBarHost

class EmailEditingViewModel(
    private val navigator: Navigator,
    private val updateUserEmailUseCase: UpdateUserEmailUseCase,
    private val textBarHost: TextBarHost,
) : PridariaViewModel() {
    val emailFieldState = InputFieldState(
        validator = InputFieldValidator.Email(R.string.email_validation_error),
    )

    fun setEmail(email: String) {
        emailFieldState.value = email
    }

    fun validateAndUpdate() {
        if (emailFieldState.validate()) {
            // The value is captured before the call so the callback returns exactly what was
            // validated and sent, even if the field is edited meanwhile.
            val email = emailFieldState.value
            updateUserEmailUseCase(
                UseCaseScope.ViewModel(this),
                email,
            ) { result -> onEmailUpdateResult(result, email) }
        }
    }

    /**
     * Only a success holding true navigates back; false, null or a failure all show the generic
     * error, e.g. Result.success(null) takes the second branch.
     */
    private fun onEmailUpdateResult(result: Result<Boolean?>, submittedEmail: String) {
        if (result.getOrNull() == true) {
            navigator.goBackWithResult(EMAIL, submittedEmail)
        }
        if (result.getOrNull() != true) {
            textBarHost.showGenericError()
        }
    }

    fun goBack() = navigator.goBack()

    companion object {
        const val EMAIL = "email"
    }
}
