package pl.pridaria.app.ui.components.input.validation

/**
 * Checks a field's value.
 */
abstract class Validator<T> {
    abstract fun validate(value: T): ValidationResult
}
