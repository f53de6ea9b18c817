/*
 * Carries the same four fields as NbplError, with errorCode required, but defaults the message to
 * an access-denied text and httpStatus to 401.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NbplErrorAccessDeniedForApiKey(
  @Json(name = "timeStamp")
  public val timeStamp: String = "2022-09-19T12:06:35.656Z",
  @Json(name = "errorCode")
  public val errorCode: NbplErrorCode,
  @Json(name = "message")
  public val message: String = "Access denied for API key",
  @Json(name = "httpStatus")
  public val httpStatus: Int = 401,
)
