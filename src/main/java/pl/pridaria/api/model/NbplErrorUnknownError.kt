/*
 * An error payload whose error code must be given, while the timestamp, message and status of 500
 * have defaults, mapped to same-named JSON keys.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorUnknownError(
    @Json(name = "timeStamp")
    val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode")
    val errorCode: NbplErrorCode,
    @Json(name = "message")
    val message: String = "Unknown NBDE error",
    @Json(name = "httpStatus")
    val httpStatus: Int = 500,
)
