package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Ad answer; ad is null when there is none for the location.
 */
@JsonClass(generateAdapter = true)
data class AdControllerGetAd200Response(
    @Json(name = "ad")
    val ad: Ad? = null,
)
