/*
 * Error payload with errorCode as its only required field; message and httpStatus default to
 * "Missing or wrong type argument" and 400, and timeStamp to a fixed string.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NbplErrorMissingOrWrongTypeArgument(
    @Json(name = "timeStamp")
    public val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode")
    public val errorCode: NbplErrorCode,
    @Json(name = "message")
    public val message: String = "Missing or wrong type argument",
    @Json(name = "httpStatus")
    public val httpStatus: Int = 400,
)
