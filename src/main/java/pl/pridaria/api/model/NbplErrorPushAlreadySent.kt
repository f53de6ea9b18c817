/*
 * Holds a push-already-sent error body with timestamp, error code, message and status; only
 * errorCode lacks a default, and Moshi generates its adapter.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NbplErrorPushAlreadySent(
    @Json(name = "timeStamp")
    val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode")
    val errorCode: NbplErrorCode,
    @Json(name = "message")
    val message: String = "Push already sent",
    @Json(name = "httpStatus")
    val httpStatus: Int = 403
)
