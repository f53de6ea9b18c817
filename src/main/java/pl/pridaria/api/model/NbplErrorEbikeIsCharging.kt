/*
 * Describes the JSON error body for an e-bike that is charging, defaulting to status 423; only
 * errorCode must be given when decoding.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorEbikeIsCharging(
    @Json(name = "timeStamp")
    val timeStamp: String = "2022-09-19T12:06:35.656Z",

    @Json(name = "errorCode")
    val errorCode: NbplErrorCode,

    @Json(name = "message")
    val message: String = "Ebike is charging",

    @Json(name = "httpStatus")
    val httpStatus: Int = 423,
)
