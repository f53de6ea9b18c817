/*
 * Holds a user's ids, contact details, loginkey and language; Moshi decodes all six properties as
 * required and non-null.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class User(
  @Json(name = "id")
  public val id: String,
  @Json(name = "mobile")
  public val mobile: String,
  @Json(name = "email")
  public val email: String,
  @Json(name = "loginkey")
  public val loginkey: String,
  @Json(name = "language")
  public val language: SupportedLanguage,
  @Json(name = "brandUid")
  public val brandUid: String,
)
