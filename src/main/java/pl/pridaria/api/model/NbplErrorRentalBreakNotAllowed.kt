/*
 * Holds a four-field error body for a rental break that is not allowed; errorCode is required,
 * while timeStamp, message and httpStatus default.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorRentalBreakNotAllowed(
    @Json(name = "timeStamp") val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode") val errorCode: NbplErrorCode,
    @Json(name = "message") val message: String = "Rental break not allowed for this bike",
    @Json(name = "httpStatus") val httpStatus: Int = 400
)
