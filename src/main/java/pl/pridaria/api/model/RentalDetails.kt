package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * One rental; startTime and endTime are epoch seconds, distance is in metres.
 */
@JsonClass(generateAdapter = true)
data class RentalDetails(
    @Json(name = "rentalId")
    val rentalId: String,
    @Json(name = "price")
    val price: BigDecimal,
    @Json(name = "priceService")
    val priceService: BigDecimal? = null,
    @Json(name = "startPlace")
    val startPlace: RentalPlace,
    @Json(name = "endPlace")
    val endPlace: RentalPlace,
    @Json(name = "calories")
    val calories: BigDecimal,
    @Json(name = "co2")
    val co2: BigDecimal,
    @Json(name = "startTime")
    val startTime: BigDecimal,
    @Json(name = "endTime")
    val endTime: BigDecimal,
    @Json(name = "bike")
    val bike: NbplBike,
    @Json(name = "transactions")
    val transactions: List<RentalTransaction>,
    @Json(name = "usedFreeSeconds")
    val usedFreeSeconds: BigDecimal? = null,
    @Json(name = "routePoints")
    val routePoints: List<RentalRoutePoint>? = null,
    @Json(name = "distance")
    val distance: Int? = null,
    @Json(name = "imgUrlRegularBg")
    val imgUrlRegularBg: String,
)
