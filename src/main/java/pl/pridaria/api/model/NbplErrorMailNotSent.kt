/*
 * Error payload with errorCode as its only required field; timeStamp, message and httpStatus fall
 * back to a fixed timestamp string, "Mail not sent" and 500.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NbplErrorMailNotSent(
    @Json(name = "timeStamp")
    public val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode")
    public val errorCode: NbplErrorCode,
    @Json(name = "message")
    public val message: String = "Mail not sent",
    @Json(name = "httpStatus")
    public val httpStatus: Int = 500,
)
