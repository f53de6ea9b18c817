package pl.pridaria.api.proxy.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer of getUserDetails.json.
 */
@JsonClass(generateAdapter = true)
data class UserInfoResponse(
    @Json(name = "user")
    val user: UserInfoDetails,
)
