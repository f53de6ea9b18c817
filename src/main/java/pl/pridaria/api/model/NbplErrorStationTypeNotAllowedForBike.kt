/*
 * Error body for a station type that is not allowed for a bike. Only errorCode is required; the
 * other three properties fall back to fixed defaults when they are left out.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorStationTypeNotAllowedForBike(
    @Json(name = "timeStamp")
    val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode")
    val errorCode: NbplErrorCode,
    @Json(name = "message")
    val message: String = "Station type not allowed for bike",
    @Json(name = "httpStatus")
    val httpStatus: Int = 403
)
