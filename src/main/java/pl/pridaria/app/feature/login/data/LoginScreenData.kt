/*
 * Serializable phone prefix and number, both optional; a null field leaves the matching
 * PhoneNumberForm value unchanged.
 */
package pl.pridaria.app.feature.login.data

import kotlinx.serialization.Serializable

@Serializable
data class LoginScreenData (
    val countryCode: String? = null,
    val number: String? = null
)
