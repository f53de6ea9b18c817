/*
 * Error body for an invalid or existing PESEL: errorCode is required and the other fields default,
 * with httpStatus 400 and a fixed message.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NbplErrorPeselNotValidOrExits(
  @Json(name = "timeStamp")
  val timeStamp: String = "2022-09-19T12:06:35.656Z",
  @Json(name = "errorCode")
  val errorCode: NbplErrorCode,
  @Json(name = "message")
  val message: String = "PESEL not valid or exists",
  @Json(name = "httpStatus")
  val httpStatus: Int = 400,
)
