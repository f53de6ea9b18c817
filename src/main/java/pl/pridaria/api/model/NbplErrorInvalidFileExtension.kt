/*
 * Holds an invalid-file-extension error body in which errorCode must be given, while the
 * timestamp, message and status 400 have fixed defaults.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorInvalidFileExtension(
    @Json(name = "timeStamp") val timeStamp: String = "2022-10-25T08:57:10.313Z",
    @Json(name = "errorCode")val errorCode: NbplErrorCode,
    @Json(name = "message") val message: String = "Invalid file extension",
    @Json(name = "httpStatus") val httpStatus: Int = 400
)
