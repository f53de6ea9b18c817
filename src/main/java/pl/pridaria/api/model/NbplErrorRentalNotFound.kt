/*
 * Rental-not-found error body; errorCode must always be supplied, while timeStamp, message and
 * httpStatus 404 fall back to defaults.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NbplErrorRentalNotFound(
  @Json(name = "timeStamp")
  public val timeStamp: String = "2022-09-19T12:06:35.656Z",
  @Json(name = "errorCode")
  public val errorCode: NbplErrorCode,
  @Json(name = "message")
  public val message: String = "Rental not found",
  @Json(name = "httpStatus")
  public val httpStatus: Int = 404,
)
