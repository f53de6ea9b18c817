package pl.pridaria.api.model

import d7.Json
import d7.JsonClass

/**
 * Wraps a single required url, and a null or absent url fails decoding.
 */
@JsonClass(generateAdapter = true)
data class ChatWebView(
    @Json(name = "url")
    val url: String
)
