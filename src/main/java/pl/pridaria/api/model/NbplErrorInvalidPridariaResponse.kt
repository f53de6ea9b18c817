/*
 * Holds an error body for an invalid API response in which errorCode must be given, while the
 * timestamp, message and status 500 have fixed defaults.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorInvalidPridariaResponse(
    @Json(name="timeStamp") val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name="errorCode") val errorCode: NbplErrorCode,
    @Json(name="message") val message: String = "Invalid Velora API response",
    @Json(name="httpStatus") val httpStatus: Int = 500
)
