/*
 * Builds one Country per region libphonenumber supports, with its dialling code, flag and name in
 * the default locale, sorted by Country.COMPARATOR.
 */
package pl.pridaria.app.common.utils

import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

internal fun getCountries(): List<Country> {
    val phoneUtil = PhoneNumberUtil.getInstance()
    return phoneUtil.supportedRegions
        .map { code ->
            val locale = Locale("", code)
            Country(
                locale.displayName, code, phoneUtil.getCountryCodeForRegion(code),
                locale.emojiFlag
            )
        }.sortedWith(Country.COMPARATOR)
}
