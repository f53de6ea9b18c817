/*
 * Holds the bike-state error body for Moshi's generated adapter. Every property except errorCode
 * has a default, so only errorCode is required in JSON.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorBikeStateNotAcceptableForRent (
    @Json(name = "timeStamp")
    val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode")
    val errorCode: NbplErrorCode,
    @Json(name = "message")
    val message: String = "Bike state not acceptable for rent",
    @Json(name = "httpStatus")
    val httpStatus: Int = 423
)
