package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The Warsaw card linked to the account.
 */
@JsonClass(generateAdapter = true)
data class VarsovianCard(
    @Json(name = "cardNumber")
    val cardNumber: String,
    @Json(name = "cardType")
    val cardType: VarsovianCardType,
)
