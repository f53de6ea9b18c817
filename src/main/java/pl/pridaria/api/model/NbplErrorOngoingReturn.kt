/*
 * Models an ongoing-return error body in which errorCode must always be supplied, while timeStamp,
 * message and httpStatus fall back to defaults.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorOngoingReturn(

    @Json(name = "timeStamp")
    val timeStamp: String = "2022-09-19T12:06:35.656Z",

    @Json(name = "errorCode")
    val errorCode: NbplErrorCode,

    @Json(name = "message")
    val message: String = "Ongoing return",

    @Json(name = "httpStatus")
    val httpStatus: Int = 423
)
