/*
 * Holds the JSON shape of a "user account not completed" error. Every field except errorCode has a
 * default, which the matching adapter uses for any name missing from the input.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NbplErrorUserAccountNotCompleted(
    @Json(name = "timeStamp")
    val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode")
    val errorCode: NbplErrorCode,
    @Json(name = "message")
    val message: String = "User account not completed",
    @Json(name = "httpStatus")
    val httpStatus: Int = 406,
)
