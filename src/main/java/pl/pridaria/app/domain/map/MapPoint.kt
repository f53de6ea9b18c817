package pl.pridaria.app.domain.map

import kotlinx.serialization.Serializable
import pl.pridaria.api.model.PlaceType

/**
 * A station or free-standing bike on the map, of the brand (domain) it belongs to; passed as a
 * navigation argument.
 */
@Serializable
data class MapPoint(
    val id: Int,
    val domain: String,
    val latLng: LocationPoint,
    val name: String,
    val number: String,
    val availableBicyclesNum: Int,
    val reservedBicyclesNum: Int,
    val placeType: PlaceType,
    val bicycles: List<BikeInfo>,
    val availableBicycles: List<BikeTypesAggregated>,
    val isPlaceNameHidden: Boolean,
    val imgUrlPlaceDot: String?,
)
