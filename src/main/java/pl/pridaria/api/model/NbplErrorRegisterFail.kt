/*
 * Holds a four-field error body for a failed registration; timeStamp, message and httpStatus have
 * defaults, so only errorCode must be supplied.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorRegisterFail(
    @Json(name = "timeStamp") val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode") val errorCode: NbplErrorCode,
    @Json(name = "message") val message: String = "Register failed",
    @Json(name = "httpStatus") val httpStatus: Int = 404
)
