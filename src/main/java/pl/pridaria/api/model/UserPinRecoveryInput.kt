package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Pin recovery of the account with this phone number at this brand.
 */
@JsonClass(generateAdapter = true)
data class UserPinRecoveryInput(
    @Json(name = "mobile")
    val mobile: String,
    @Json(name = "brandUid")
    val brandUid: String,
)
