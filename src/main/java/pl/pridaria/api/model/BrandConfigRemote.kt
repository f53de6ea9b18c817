package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Configuration of one brand; only bokPhoneNumber is required.
 */
@JsonClass(generateAdapter = true)
data class BrandConfigRemote(
    @Json(name = "bokPhoneNumber")
    val bokPhoneNumber: String,
    @Json(name = "bookingPrice")
    val bookingPrice: BigDecimal? = null,
    @Json(name = "maxBookedBikes")
    val maxBookedBikes: BigDecimal? = null,
    @Json(name = "minCredits")
    val minCredits: BigDecimal? = null,
    @Json(name = "ads")
    val ads: List<Ad>? = null,
)
