package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * App-wide part of the remote config.
 */
@JsonClass(generateAdapter = true)
data class RemoteConfigApp(
    @Json(name = "brandsList")
    val brandsList: List<RemoteConfigAppBrandsListEntry>,
)
