/*
 * Validates a boolean tick box value: a predicate decides between Ok and an Error with a fixed
 * message.
 */
package pl.pridaria.app.ui.components.input

import pl.pridaria.app.ui.components.input.validation.ErrorMessage
import pl.pridaria.app.ui.components.input.validation.ValidationResult
import pl.pridaria.app.ui.components.input.validation.Validator

open class TickBoxValidator(
    private val check: (Boolean) -> Boolean,
    private val errorMessage: ErrorMessage
) : Validator<Boolean>() {
    override fun validate(value: Boolean): ValidationResult {
        return if (check(value)) ValidationResult.Ok
        else ValidationResult.Error(errorMessage)
    }

    /**
     * Passes only when the value is true, so an unticked box yields the error.
     */
    class Mandatory(errorMessageId: Int) : TickBoxValidator(
        check = { isTicked(it) },
        errorMessage = ErrorMessage(errorMessageId)
    )

    /**
     * Accepts both values, so its message id is never returned.
     */
    object None : TickBoxValidator(
        check = { alwaysValid(it) },
        errorMessage = ErrorMessage(0)
    )
}

private fun isTicked(i: Boolean) = i

private fun alwaysValid(i: Boolean) = true
