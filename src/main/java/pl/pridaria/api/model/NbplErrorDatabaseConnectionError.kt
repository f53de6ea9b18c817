/*
 * Describes the database-connection error body as JSON; httpStatus defaults to 500 and message to
 * fixed text, while errorCode has no default.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorDatabaseConnectionError(
    @Json(name = "timeStamp")
    val timeStamp: String = "2022-09-19T12:06:35.656Z",

    @Json(name = "errorCode")
    val errorCode: NbplErrorCode,

    @Json(name = "message")
    val message: String = "Database connection error",

    @Json(name = "httpStatus")
    val httpStatus: Int = 500,
)
