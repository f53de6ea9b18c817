/*
 * Error body for an offline terminal. errorCode has no default and must be given, while timeStamp,
 * message and httpStatus default to fixed values.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorTerminalOffline(
    @Json(name = "timeStamp")
    val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode")
    val errorCode: NbplErrorCode,
    @Json(name = "message")
    val message: String = "Terminal offline",
    @Json(name = "httpStatus")
    val httpStatus: Int = 423
)
