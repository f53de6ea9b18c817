/*
 * Backs the PESEL editing form. setPesel fills the single field, and validateAndUpdate checks it
 * with the Pesel validator before passing the value to the update use case. Its callback navigates
 * back with the value under PESEL or shows a generic error.
 */
package pl.pridaria.app.feature.profile.pesel

import pl.pridaria.app.R
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.feature.profile.usecase.UpdateUserPeselUseCase
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.input.InputFieldState
import pl.pridaria.app.ui.components.input.InputFieldValidator
import pl.pridaria.app.ui.components.textbar.TextBarHost

class PeselEditingViewModel(
    private val navigator: Navigator,
    private val updateUserPeselUseCase: UpdateUserPeselUseCase,
    private val textBarHost: TextBarHost
) : PridariaViewModel() {

    val peselFieldState = InputFieldState(validator = InputFieldValidator.Pesel(R.string.form_error_incorrect_pesel_number))

    /**
     * Only a success holding true navigates back; a failure, null or false shows the error, and
     * since the two conditions are opposites, exactly one branch runs per result.
     */
    private fun handleResult(result: Result<Boolean?>) {
        if (result.getOrNull() == true) {
            navigator.goBackWithResult(PESEL, peselFieldState.value)
        }
        if (result.getOrNull() != true) {
            textBarHost.showGenericError()
        }
    }

    fun goBack() {
        navigator.goBack()
    }

    fun setPesel(pesel: String) {
        peselFieldState.value = pesel
    }

    fun validateAndUpdate() {
        if (peselFieldState.validate()) {
            updateUserPeselUseCase.invoke(UseCaseScope.ViewModel(this), peselFieldState.value) { handleResult(it) }
        }
    }

    companion object {
        const val PESEL = "pesel"
    }
}
