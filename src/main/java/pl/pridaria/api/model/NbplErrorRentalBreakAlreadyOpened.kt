/*
 * Holds a four-field error body for a rental break that is already open; errorCode is the only
 * required value, and the other fields fall back to defaults.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorRentalBreakAlreadyOpened(
    @Json(name = "timeStamp") val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode") val errorCode: NbplErrorCode,
    @Json(name = "message") val message: String = "Rental break already started for this rental",
    @Json(name = "httpStatus") val httpStatus: Int = 400
)
