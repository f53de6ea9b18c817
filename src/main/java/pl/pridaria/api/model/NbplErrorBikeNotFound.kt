/*
 * Moshi-serialized error body for a bike that was not found. Only errorCode is required, and
 * httpStatus defaults to 404 with a fixed message and timeStamp.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorBikeNotFound(
    @Json(name = "timeStamp") val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode") val errorCode: NbplErrorCode,
    @Json(name = "message") val message: String = "Bike not found",
    @Json(name = "httpStatus") val httpStatus: Int = 404,
)
