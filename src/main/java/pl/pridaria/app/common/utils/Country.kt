/*
 * Describes a country by display name, region code, dialling code and flag; the companion builds
 * the sorted list once on first use and looks countries up, falling back to region PL or dialling
 * code 48 when nothing matches.
 */
package pl.pridaria.app.common.utils

import java.text.Collator
import java.util.Locale

data class Country(
    val name: String,
    val code: String,
    val phoneCode: Int,
    val emojiFlag: String
) {
    companion object {
        val ALL: List<Country> by lazy {
            getCountries()
        }

        val COMPARATOR = Comparator<Country> { lhs, rhs ->
            Collator.getInstance(Locale.getDefault()).compare(lhs.name, rhs.name)
        }

        fun byCode(countryCode: String): Country {
            return try {
                ALL.first { country -> country.code == countryCode }
            } catch (e: Exception) {
                ALL.first { country -> country.code == "PL" }
            }
        }

        /**
         * A non-numeric phoneCode makes toInt throw, which also takes the fallback.
         */
        fun byPhoneCode(phoneCode: String): Country {
            return try {
                ALL.first { country -> country.phoneCode == phoneCode.toInt() }
            } catch (e: Exception) {
                ALL.first { country -> country.phoneCode == 48 }
            }
        }
    }
}
