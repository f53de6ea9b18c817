package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * A station or a free-standing bike on the map; number is the station number shown to users.
 */
@JsonClass(generateAdapter = true)
data class Place(
    @Json(name = "id")
    val id: Int,
    @Json(name = "number")
    val number: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "lat")
    val lat: BigDecimal,
    @Json(name = "lng")
    val lng: BigDecimal,
    @Json(name = "placeType")
    val placeType: PlaceType,
    @Json(name = "availableBicyclesNum")
    val availableBicyclesNum: Int,
    @Json(name = "reservedBicyclesNum")
    val reservedBicyclesNum: Int,
    @Json(name = "bicycles")
    val bicycles: List<PlaceBike> = emptyList(),
    @Json(name = "availableBicycles")
    val availableBicycles: List<PlaceBikeTypesAggregated> = emptyList(),
    @Json(name = "isPlaceNameHidden")
    val isPlaceNameHidden: Boolean = false,
    @Json(name = "imgUrlPlaceDot")
    val imgUrlPlaceDot: String? = null,
)
