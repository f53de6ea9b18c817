/*
 * Classifies a PlaceType: the two freestanding bike types are freestanding, and every other type
 * counts as a station.
 */
package pl.pridaria.app.common.utils

import pl.pridaria.api.model.PlaceType

fun PlaceType.isFreestandingBike(): Boolean = when (this) {
    PlaceType.FREESTANDING_BIKE, PlaceType.FREESTANDING_ELECTRIC_BIKE -> true
    else -> false
}

fun PlaceType.isStation(): Boolean = !isFreestandingBike()
