/*
 * Holds the JSON error body for a login key that is too old, with defaults for every property
 * except errorCode, and asks Moshi to generate its adapter.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorLoginkeyTooOld(
    @Json(name = "timeStamp")
    val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode")
    val errorCode: NbplErrorCode,
    @Json(name = "message")
    val message: String = "Login key too old",
    @Json(name = "httpStatus")
    val httpStatus: Int = 401
)
