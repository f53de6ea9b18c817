package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One brand of the brand picker.
 */
@JsonClass(generateAdapter = true)
data class RemoteConfigAppBrandsListEntry(
    @Json(name = "brandUid")
    val brandUid: String,
    @Json(name = "brandName")
    val brandName: String,
    @Json(name = "isRegistrationAllowed")
    val isRegistrationAllowed: Boolean,
    @Json(name = "isActive")
    val isActive: Boolean,
)
