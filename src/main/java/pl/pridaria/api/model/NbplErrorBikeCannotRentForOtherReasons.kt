/*
 * Moshi-serialized error body for a bike that cannot be rented. Only errorCode must be supplied,
 * and each other field falls back to a fixed default when omitted.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorBikeCannotRentForOtherReasons(
    @Json(name = "timeStamp") val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode") val errorCode: NbplErrorCode,
    @Json(name = "message") val message: String = "Bike cannot be rented for others reason",
    @Json(name = "httpStatus") val httpStatus: Int = 423,
)
