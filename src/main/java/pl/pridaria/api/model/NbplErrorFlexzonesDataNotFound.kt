/*
 * Error payload for Moshi with defaults of HTTP status 404 and a flexzones-not-found message;
 * errorCode has no default, so the JSON must supply it.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorFlexzonesDataNotFound(
    @Json(name = "timeStamp")
    val timeStamp: String = "2022-09-19T12:06:35.656Z",

    @Json(name = "errorCode")
    val errorCode: NbplErrorCode,

    @Json(name = "message")
    val message: String = "Flexzones data not found",

    @Json(name = "httpStatus")
    val httpStatus: Int = 404,
)
