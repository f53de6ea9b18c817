/*
 * Pairs a mobile string with a numeric pin, each under its own property name.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserLoginInput(
    @Json(name = "mobile") val mobile: String,
    @Json(name = "pin") val pin: Long
)
