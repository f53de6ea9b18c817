/*
 * Wraps one required string, read from the JSON key nodeValue, as content.
 */
package pl.pridaria.api.proxy.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PaymentForm(
    @Json(name = "nodeValue")
    val content: String,
)
