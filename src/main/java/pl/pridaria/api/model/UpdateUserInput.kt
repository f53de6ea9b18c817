package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Update user data
 */
@JsonClass(generateAdapter = true)
public data class UpdateUserInput(
  @Json(name = "language")
  public val language: String? = null,
)
