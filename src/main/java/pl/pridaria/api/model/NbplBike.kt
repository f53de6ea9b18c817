/*
 * Holds a bike's required number and an optional type that is null when absent.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NbplBike(
  @Json(name = "number")
  public val number: String,
  @Json(name = "bikeType")
  public val bikeType: BikeType? = null,
)
