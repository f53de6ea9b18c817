/*
 * Error body for ending a rental break that was never started; only errorCode is required, and
 * httpStatus defaults to 400.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NbplErrorRentalBreakNotOpened(
  @Json(name = "timeStamp")
  public val timeStamp: String = "2022-09-19T12:06:35.656Z",
  @Json(name = "errorCode")
  public val errorCode: NbplErrorCode,
  @Json(name = "message")
  public val message: String = "Cannot end a rental break if it has not been started",
  @Json(name = "httpStatus")
  public val httpStatus: Int = 400,
)
