/*
 * An error payload defaulting to the message "Mobile not accepted" and status 400; only errorCode
 * must appear in decoded JSON.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NbplErrorMobileNotAccepted(
    @Json(name = "timeStamp")
    public val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode")
    public val errorCode: NbplErrorCode,
    @Json(name = "message")
    public val message: String = "Mobile not accepted",
    @Json(name = "httpStatus")
    public val httpStatus: Int = 400
)
