/*
 * Describes an API error in which errorCode is required, while timeStamp, message and httpStatus
 * fall back to fixed defaults, with the status defaulting to 500.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NbplError(
  @Json(name = "timeStamp")
  public val timeStamp: String = "2022-09-19T12:06:35.656Z",
  @Json(name = "errorCode")
  public val errorCode: NbplErrorCode,
  @Json(name = "message")
  public val message: String = "Pridaria API internal error",
  @Json(name = "httpStatus")
  public val httpStatus: Int = 500,
)
