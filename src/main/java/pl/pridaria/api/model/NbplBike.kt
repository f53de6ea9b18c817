package pl.pridaria.api.model

import d7.Json
import d7.JsonClass

/**
 * bikeType may be absent or null in JSON, but number is required.
 */
@JsonClass(generateAdapter = true)
public data class NbplBike(
  @Json(name = "number")
  public val number: String,
  @Json(name = "bikeType")
  public val bikeType: BikeType? = null,
)
