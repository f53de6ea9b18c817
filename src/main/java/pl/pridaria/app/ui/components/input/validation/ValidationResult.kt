/*
 * The outcome of a Validator check: either Ok or an Error that carries its message.
 */
package pl.pridaria.app.ui.components.input.validation

sealed class ValidationResult {
    object Ok : ValidationResult()

    data class Error(val message: ErrorMessage) : ValidationResult()
}
