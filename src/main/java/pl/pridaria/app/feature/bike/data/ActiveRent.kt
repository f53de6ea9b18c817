package pl.pridaria.app.feature.bike.data

import pl.pridaria.api.model.BikeType

/**
 * A rental in progress as the ride panel and its sheets show it: the bike, its lock code and
 * whether it is parked (on a break).
 */
data class ActiveRent(
    val rentalId: String,
    val bikeId: String,
    val bikeType: BikeType,
    val started: Long,
    val code: String,
    val isParked: Boolean,
    val isParkAble: Boolean,
    val imgUrlProfile: String?,
)
