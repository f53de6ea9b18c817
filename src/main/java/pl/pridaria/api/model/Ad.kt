package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An ad: title, button text and the link the button opens, with optional images.
 */
@JsonClass(generateAdapter = true)
data class Ad(
    @Json(name = "href")
    val href: String,
    @Json(name = "textTitle")
    val textTitle: String,
    @Json(name = "textButton")
    val textButton: String,
    @Json(name = "imageUrl")
    val imageUrl: String? = null,
    @Json(name = "iconUrl")
    val iconUrl: String? = null,
)
