/*
 * Error body for hitting the PIN recovery limit: errorCode has no default, while the other three
 * do, with httpStatus defaulting to 403.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NbplErrorPinRecoverLimit(
  @Json(name = "timeStamp")
  val timeStamp: String = "2022-09-19T12:06:35.656Z",
  @Json(name = "errorCode")
  val errorCode: NbplErrorCode,
  @Json(name = "message")
  val message: String = "Pin recover limit",
  @Json(name = "httpStatus")
  val httpStatus: Int = 403,
)
