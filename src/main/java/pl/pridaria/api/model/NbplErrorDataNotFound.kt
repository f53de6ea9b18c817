/*
 * Describes the not-found error body sent as JSON, with defaults for every field except errorCode,
 * so those keys may be left out when decoding.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorDataNotFound(
    @Json(name = "timeStamp")
    val timeStamp: String = "2022-09-19T12:06:35.656Z",

    @Json(name = "errorCode")
    val errorCode: NbplErrorCode,

    @Json(name = "message")
    val message: String = "Data not found",

    @Json(name = "httpStatus")
    val httpStatus: Int = 404,
)
