/*
 * Holds a user's active flag, credit balance and currency string, each under a JSON key of the
 * same name.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class UserHistoryUserDetails(
    @Json(name = "active") val active: Boolean,
    @Json(name = "credits") val credits: BigDecimal,
    @Json(name = "currency") val currency: String
)
