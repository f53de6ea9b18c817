package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @property errorCode From NBPL ERROR CODE
 * @property httpStatus 403
 * @property message (string, optional) — default: Special station
 * @property timeStamp (string, optional) — default: 2022-09-19T12:06:35.656Z
 */
@JsonClass(generateAdapter = true)
data class NbplErrorSpecialStation(
  @Json(name = "timeStamp")
  val timeStamp: String = "2022-09-19T12:06:35.656Z",
  @Json(name = "errorCode")
  val errorCode: NbplErrorCode,
  @Json(name = "message")
  val message: String = "Special station",
  @Json(name = "httpStatus")
  val httpStatus: Int = 403
)
