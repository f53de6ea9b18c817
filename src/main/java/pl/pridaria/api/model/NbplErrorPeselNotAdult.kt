/*
 * Error body for a PESEL-not-adult case: only errorCode must be given, while timeStamp, message
 * and httpStatus 409 have defaults.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NbplErrorPeselNotAdult(
  @Json(name = "timeStamp")
  val timeStamp: String = "2022-09-19T12:06:35.656Z",
  @Json(name = "errorCode")
  val errorCode: NbplErrorCode,
  @Json(name = "message")
  val message: String = "PESEL not adult",
  @Json(name = "httpStatus")
  val httpStatus: Int = 409,
)
