/*
 * Checks strings for digits and formats phone numbers by replaying each character into
 * libphonenumber's as-you-type formatter, turning dashes into spaces and dropping parentheses.
 */
package pl.pridaria.app.common.utils

import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.regex.Pattern

fun String.containsOnlyDigits(): Boolean {
    // The pattern needs at least one digit, so an empty string gives false.
    val p = Pattern.compile("[0-9]+")
    return p.matcher(this).matches()
}

fun String.phoneNumberFormat(countryCode: String): String {
    val asYouTypeFormatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(countryCode)

    var formatted = ""

    // Feed the characters one by one; the last output is the full formatted number
    for (c in this) {

        val result = asYouTypeFormatter.inputDigit(c)

        formatted = result.removeDashes().removeParentheses()

    }

    return formatted
}

private fun String.removeDashes() = replace("-", " ")

private fun String.removeParentheses() = replace("(", "").replace(")", "")
