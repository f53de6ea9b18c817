/*
 * A Moshi JSON model for an invalid-agreement error in which all four fields have defaults,
 * including errorCode, which is a plain String here.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorInvalidAgreement(
    @Json(name = "timeStamp")
    val timeStamp: String = "2023-01-20T09:29:35.952Z",
    @Json(name = "errorCode")
    val errorCode: String = "nbpl-512",
    @Json(name = "message")
    val message: String = "Invalid agreement",
    @Json(name = "httpStatus")
    val httpStatus: Int = 400,
)
