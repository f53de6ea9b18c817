package pl.pridaria.api.model

import d7.Json
import d7.JsonClass

import java.math.BigDecimal

/**
 * credits is a BigDecimal, so an amount keeps its exact decimal digits.
 */
@JsonClass(generateAdapter = true)
data class UserHistoryUserDetails(
    @Json(name = "active") val active: Boolean,
    @Json(name = "credits") val credits: BigDecimal,
    @Json(name = "currency") val currency: String
)
