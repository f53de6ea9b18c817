/*
 * Builds string validators from a predicate and an error message. validate runs the predicate and
 * returns Ok, or an Error carrying that message. Each nested subclass fixes the predicate to one
 * of the file-level helper functions, so a rule is chosen by which subclass is constructed. The
 * message id is bound at construction, together with the limit for the two length rules.
 */
package pl.pridaria.app.ui.components.input

import android.util.Patterns
import java.util.regex.Pattern
import pl.pridaria.app.ui.components.input.validation.ErrorMessage
import pl.pridaria.app.ui.components.input.validation.ValidationResult
import pl.pridaria.app.ui.components.input.validation.Validator

open class InputFieldValidator(private val check: (String) -> Boolean, private val errorMessage: ErrorMessage) :
    Validator<String>() {
    override fun validate(value: String): ValidationResult {
        return if (check(value)) ValidationResult.Ok else ValidationResult.Error(errorMessage)
    }

    /**
     * The pattern is compiled again on every validate call, and it must match the whole input, not
     * just a part of it.
     */
    class Regex(pattern: String, errorMessageId: Int) : InputFieldValidator(
        check = { matchesRegex(pattern, it) },
        errorMessage = ErrorMessage(errorMessageId)
    )

    /**
     * The predicate always returns true, so this message is never reported.
     */
    object None : InputFieldValidator(
        check = { acceptsAny(it) },
        errorMessage = ErrorMessage(0)
    )

    class Pesel(errorMessageId: Int) : InputFieldValidator(
        check = { isValidPesel(it) },
        errorMessage = ErrorMessage(errorMessageId)
    )

    class MaxLength(maxLength: Int, errorMessageId: Int) : InputFieldValidator(
        check = { isWithinMaxLength(maxLength, it) },
        errorMessage = ErrorMessage(errorMessageId, maxLength)
    )

    class MinLength(minLength: Int, errorMessageId: Int) : InputFieldValidator(
        check = { isAtLeastMinLength(minLength, it) },
        errorMessage = ErrorMessage(errorMessageId, minLength)
    )

    class Email(errorMessageId: Int) : InputFieldValidator(
        check = { isValidEmail(it) },
        errorMessage = ErrorMessage(errorMessageId)
    )

    class NotEmpty(errorMessageId: Int) : InputFieldValidator(
        check = { isNotEmpty(it) },
        errorMessage = ErrorMessage(errorMessageId)
    )
}

internal fun matchesRegex(pattern: String, it: String) =
    Pattern.compile(pattern).matcher(it).matches()

internal fun acceptsAny(it: String) = true

internal fun isValidPesel(pesel: String): Boolean {
    val regex = Pattern.compile("^\\d{11}\$")
    // Only exactly eleven ASCII digits pass here, which keeps every index in the loop below within
    // the eleven weights.
    if (!regex.matcher(pesel).matches()) return false

    val weights = intArrayOf(1, 3, 7, 9, 1, 3, 7, 9, 1, 3, 1)
    var controlSum = 0
    // Weighted checksum over character codes; the '0' offset times the weight sum is a multiple of 10
    for (i in pesel.indices) {
        // Example: "00000000000" gives 48 for each character and a weight sum of 45, so the total
        // is 2160, which ends in 0 and passes.
        controlSum += pesel[i].code * weights[i]
    }
    return controlSum % 10 == 0
}

internal fun isWithinMaxLength(maxLength: Int, input: String): Boolean {
    // Length counts UTF-16 chars, so a limit of 0 accepts only the empty string.
    return input.length <= maxLength
}

internal fun isAtLeastMinLength(minLength: Int, input: String): Boolean {
    return input.length >= minLength
}

internal fun isValidEmail(email: String): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(email).matches()
}

internal fun isNotEmpty(input: String): Boolean {
    // Blank input such as "   " is rejected as well as "".
    return input.isNotBlank()
}
