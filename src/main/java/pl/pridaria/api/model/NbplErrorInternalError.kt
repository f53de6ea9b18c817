/*
 * A Moshi JSON model for an internal error with a timestamp, an NbplErrorCode, a message and an
 * HTTP status; every field except errorCode has a default.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorInternalError(
    @Json(name = "timeStamp")
    val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode")
    val errorCode: NbplErrorCode,
    @Json(name = "message")
    val message: String = "Rideway API internal error",
    @Json(name = "httpStatus")
    val httpStatus: Int = 500,
)
