/*
 * Models a low-credits error reply and, unlike the two classes above, it is public. Constructing
 * it needs an errorCode, while the other fields default, httpStatus to 402.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorUserHasLowCredits(
    @Json(name = "timeStamp")
    val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode")
    val errorCode: NbplErrorCode,
    @Json(name = "message")
    val message: String = "User has low credits",
    @Json(name = "httpStatus")
    val httpStatus: Int = 402,
)
