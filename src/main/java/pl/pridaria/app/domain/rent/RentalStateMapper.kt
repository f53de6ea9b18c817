/*
 * Each of the three lists is mapped entry by entry in the poll's order, so an empty list in the
 * reply gives an empty list here. Finished rentals go through the injected RentalDetailsMapper's
 * mapResponse.
 */
package pl.pridaria.app.domain.rent

import pl.pridaria.api.model.ActiveRentals
import pl.pridaria.app.common.domain.ResponseMapper
import pl.pridaria.app.domain.map.Booking
import pl.pridaria.app.domain.map.BikeTypesAggregated
import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.feature.bike.data.ActiveRent
import pl.pridaria.app.feature.bike.data.RentalState
import pl.pridaria.app.feature.summary.domain.RentalDetailsMapper

/**
 * Turns the active-rentals poll into the app's rental state: ongoing rents (start time in
 * epoch seconds), recently finished rentals as summary details, and the user's bookings.
 */
class RentalStateMapper(
    private val mapper: RentalDetailsMapper,
) : ResponseMapper<ActiveRentals, RentalState>() {

    /**
     * In bookings, a missing latitude or longitude becomes 0.0. Each booked bike type keeps only
     * its model and number, with an empty string and two nulls for the other fields.
     */
    override fun mapResponse(body: ActiveRentals): RentalState = RentalState(
        active = body.activeRentals.map {
            // A missing lock code becomes an empty string. isParkAble is copied from the
            // frame-lock flag, and started is built from startTime with toLong().
            ActiveRent(
                rentalId = it.rentalId,
                bikeId = it.bikeNumber,
                bikeType = it.bikeType,
                started = it.startTime.toLong(),
                code = it.code.orEmpty(),
                isParked = it.isParked,
                isParkAble = it.isFrameLock,
                imgUrlProfile = it.imgUrlProfile,
            )
        },
        recentlyFinished = body.recentlyFinished.map(mapper::mapResponse),
        bookings = body.bookings.map { booking ->
            Booking(
                id = booking.id,
                bikes = booking.bikes.map { BikeTypesAggregated(it.model, it.number, "", null, null) },
                bookedUntil = booking.bookedUntil,
                location = LocationPoint(booking.location.lat?.toDouble() ?: 0.0, booking.location.lng?.toDouble() ?: 0.0),
                bikeNumber = booking.bikeNumber,
                placeId = booking.placeId,
                placeNumber = booking.placeNumber,
            )
        },
    )
}
