package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * A station or a free-standing bike on the map.
 */
@JsonClass(generateAdapter = true)
data class Place(
    @Json(name = "uid")
    val uid: String,
    @Json(name = "number")
    val number: BigDecimal,
    @Json(name = "name")
    val name: String,
    @Json(name = "lat")
    val lat: BigDecimal,
    @Json(name = "lng")
    val lng: BigDecimal,
    @Json(name = "placeType")
    val placeType: PlaceType,
    @Json(name = "bikes")
    val bikes: List<PlaceBike> = emptyList(),
    @Json(name = "bikesAvailableToRent")
    val bikesAvailableToRent: Int,
    @Json(name = "bookedBikes")
    val bookedBikes: Int = 0,
    @Json(name = "isPlaceNameHidden")
    val isPlaceNameHidden: Boolean? = null,
    @Json(name = "imgUrlPlaceDot")
    val imgUrlPlaceDot: String? = null,
    @Json(name = "brandUid")
    val brandUid: String? = null,
)
