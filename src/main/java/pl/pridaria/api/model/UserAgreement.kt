/*
 * Pairs an agreement id with its acceptance state; both keys are required in JSON.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UserAgreement(
  @Json(name = "id")
  public val id: String,
  @Json(name = "isAccepted")
  public val isAccepted: Boolean,
)
