package pl.pridaria.app.domain.map

import pl.pridaria.api.model.Place

/**
 * The map point of this place; the place model does not carry its brand, so the caller gives it.
 */
fun Place.toMapPoint(domain: String): MapPoint = MapPoint(
    id = id,
    domain = domain,
    latLng = LocationPoint(lat.toDouble(), lng.toDouble()),
    name = name,
    number = number,
    availableBicyclesNum = availableBicyclesNum,
    reservedBicyclesNum = reservedBicyclesNum,
    placeType = placeType,
    bicycles = bicycles.map {
        BikeInfo(it.number, it.bikeType, it.bikeBoxNumber, it.battery, it.imgUrlRegular, it.imgUrlRegularBg, it.imgUrl, it.imgUrlBg)
    },
    availableBicycles = availableBicycles.map {
        BikeTypesAggregated(it.name, it.count, it.imgUrlRegular, it.imgUrlRegularBg, it.imgUrl, it.imgUrlBg)
    },
    isPlaceNameHidden = isPlaceNameHidden,
    imgUrlPlaceDot = imgUrlPlaceDot,
)
