package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Start or end place of a rental; 0 coordinates mean unknown.
 */
@JsonClass(generateAdapter = true)
data class RentalPlace(
    @Json(name = "lat")
    val lat: BigDecimal,
    @Json(name = "lng")
    val lng: BigDecimal,
    @Json(name = "name")
    val name: String,
)
