/*
 * Backs a name-editing form. setName fills both fields from a UserName. validateAndUpdate checks
 * both fields and sends them to the update use case. Its callback then either navigates back with
 * both values under NAME or shows a generic error.
 */
package pl.pridaria.app.feature.profile.name

import pl.pridaria.app.R
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.feature.profile.data.UserName
import pl.pridaria.app.feature.profile.usecase.UpdateUserNameUseCase
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.input.InputFieldState
import pl.pridaria.app.ui.components.input.InputFieldValidator
import pl.pridaria.app.ui.components.textbar.TextBarHost

class NameEditingViewModel(
    private val navigator: Navigator,
    private val updateUserNameUseCase: UpdateUserNameUseCase,
    private val textBarHost: TextBarHost
) : PridariaViewModel() {

    val firstName = InputFieldState(validator = InputFieldValidator.NotEmpty(R.string.form_error_empty_field))
    val secondName = InputFieldState(validator = InputFieldValidator.NotEmpty(R.string.form_error_empty_field))

    /**
     * Only a success holding true navigates back; a failure, null or false shows the error, e.g.
     * Result.success(false) makes getOrNull() return false, so only the second branch runs.
     */
    private fun handleResult(result: Result<Boolean?>) {
        if (result.getOrNull() == true) {
            navigator.goBackWithResult(NAME, listOf(firstName.value, secondName.value))
        }
        if (result.getOrNull() != true) {
            textBarHost.showGenericError()
        }
    }

    fun goBack() {
        navigator.goBack()
    }

    fun setName(name: UserName) {
        firstName.value = name.firstName
        secondName.value = name.lastName
    }

    fun validateAndUpdate() {
        // Because && short-circuits, secondName is not validated when firstName fails.
        if (firstName.validate() && secondName.validate()) {
            updateUserNameUseCase.invoke(UseCaseScope.ViewModel(this), UserName(firstName.value, secondName.value)) { handleResult(it) }
        }
    }

    companion object {
        const val NAME = "name"
    }
}
