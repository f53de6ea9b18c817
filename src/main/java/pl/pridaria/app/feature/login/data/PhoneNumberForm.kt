/*
 * Holds Compose state for a phone entry form, a country and a local number, and derives display
 * and dial strings from them. full() joins "+", the country phone code and the whitespace-stripped
 * number; digitsOnly and masked build on it.
 */
package pl.pridaria.app.feature.login.data

import androidx.compose.runtime.mutableStateOf
import pl.pridaria.app.common.utils.Country

class PhoneNumberForm(defaultCountry: Country) {
    val country = mutableStateOf(defaultCountry)
    val number = mutableStateOf("")

    fun setLoginScreenData(loginScreenData: LoginScreenData) {
        loginScreenData.countryCode?.let { country.value = Country.byPhoneCode(it) }
        loginScreenData.number?.let { number.value = it }
    }

    fun digitsOnly() = full().replace("+", "")

    fun full() = "+" + country.value.phoneCode + number.value.filterNot { it.isWhitespace() }

    // Hides the middle digits of the number; short numbers get no asterisks
    fun masked(): String {
        val full = full()
        val length = number.value.count { !it.isWhitespace() }
        val start = 4.coerceAtMost(full.length)
        // The end of the range counts from the local number's length, not the full string's.
        // Example: code 48, number "600 123 456" gives "+48600123456", length 9 and range 4 to 8,
        // which yields "+486****3456".
        return full.replaceRange(start, (length - 1).coerceIn(start, full.length), StringBuilder().run {
            repeat(length - 5) { append("*") }
            toString()
        })
    }
}
