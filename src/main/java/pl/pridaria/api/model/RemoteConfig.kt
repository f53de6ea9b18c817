package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Central configuration: the app part and the configuration of each brand asked for.
 */
@JsonClass(generateAdapter = true)
data class RemoteConfig(
    @Json(name = "app")
    val app: RemoteConfigApp,
    @Json(name = "brands")
    val brands: List<RemoteConfigBrand>? = null,
)
