/*
 * Holds an error body where only errorCode is required; timeStamp, message and httpStatus (403)
 * take fixed defaults.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NbplErrorUserRecentlyReturnedBike(
    @Json(name = "timeStamp") public val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode") public val errorCode: NbplErrorCode,
    @Json(name = "message") public val message: String = "User recently returned bike",
    @Json(name = "httpStatus") public val httpStatus: Int = 403,
)
