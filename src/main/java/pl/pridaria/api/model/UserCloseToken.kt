/*
 * Describes a token with its nbdeUserId and creation time. isProcessFinished is typed as Any, so
 * any non-null JSON value is accepted for it.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
public data class UserCloseToken(
  @Json(name = "token")
  public val token: String,
  @Json(name = "nbdeUserId")
  public val nbdeUserId: BigDecimal,
  @Json(name = "isProcessFinished")
  public val isProcessFinished: Any,
  @Json(name = "createdAt")
  public val createdAt: OffsetDateTime,
)
