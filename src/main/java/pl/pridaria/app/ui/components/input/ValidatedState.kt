/*
 * Wraps a MutableState so that reads and writes of the value go straight to the supplied state. It
 * adds an error slot that validate fills from the validator's result or clears.
 */
package pl.pridaria.app.ui.components.input

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import pl.pridaria.app.ui.components.input.validation.ErrorMessage
import pl.pridaria.app.ui.components.input.validation.ValidationResult
import pl.pridaria.app.ui.components.input.validation.Validator

abstract class ValidatedState<T>(
    private val input: MutableState<T>,
    private val validator: Validator<T>
) : MutableState<T> by input {
    var error: MutableState<ErrorMessage?> = mutableStateOf(null)
    val isError get() = error.value != null

    fun validate(): Boolean {
        val validationResult = validator.validate(value)

        return when (validationResult) {
            is ValidationResult.Error -> {
                error.value = validationResult.message
                false
            }
            else -> {
                // Any result other than Error clears an earlier message, so isError becomes false
                // after a passing check.
                error.value = null
                true
            }
        }
    }
}
