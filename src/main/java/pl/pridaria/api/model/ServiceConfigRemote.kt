package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Configuration of the user's service.
 */
@JsonClass(generateAdapter = true)
data class ServiceConfigRemote(
    @Json(name = "brand")
    val brand: BrandConfigRemote,
)
