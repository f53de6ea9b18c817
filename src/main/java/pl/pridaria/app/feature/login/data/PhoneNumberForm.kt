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

    /**
     * Same as full() but without the leading plus.
     */
    fun digitsOnly() = full().replace("+", "")

    /**
     * Whitespace is dropped from the number, e.g. phone code 48 and "600 100 200" give
     * "+48600100200".
     */
    fun full() = "+" + country.value.phoneCode + number.value.filterNot { it.isWhitespace() }

    // Hides the middle digits of the number; short numbers get no asterisks
    fun masked() = full().replaceRange(4, number.value.length - 1, StringBuilder().run {
        repeat(number.value.length - 5) { append("*") }
        toString()
    })
}
