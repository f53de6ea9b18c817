/*
 * Moshi-serialized error body for an inactive bike. errorCode must be supplied, while timeStamp,
 * message and httpStatus default to fixed values.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorBikeNotActive(
    @Json(name = "timeStamp") val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode") val errorCode: NbplErrorCode,
    @Json(name = "message") val message: String = "Bike not active",
    @Json(name = "httpStatus") val httpStatus: Int = 423,
)
