/*
 * Maps the bike-details reply to an Either: a found bike is Left with the app's BikeDetails, and
 * an unavailable bike is Right with a rentability error.
 */
package pl.pridaria.app.feature.bike.domain

import pl.pridaria.api.model.NbplError
import pl.pridaria.api.model.NbplErrorCode
import pl.pridaria.app.common.data.Either
import pl.pridaria.app.common.domain.ResponseMapper
import pl.pridaria.app.domain.bike.BikeDetails
import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.feature.bike.data.RentabilityError
import pl.pridaria.api.model.BikeDetails as BikeDetailsResponse

class BikeDetailsMapper : ResponseMapper<BikeDetailsResponse, Either<BikeDetails, RentabilityError>>() {

    /**
     * Only error code _202 becomes BikeNotAvailable. Any other code, or a missing error body,
     * gives null.
     */
    override fun mapError(code: Int, error: NbplError?): Either<BikeDetails, RentabilityError>? =
        if (error?.errorCode == NbplErrorCode._202) Either.Right(RentabilityError.BikeNotAvailable) else null

    override fun mapResponse(body: BikeDetailsResponse): Either<BikeDetails, RentabilityError> =
        with(body) {
            Either.Left(
                BikeDetails(
                    number = number,
                    bikeType = bikeType,
                    placeName = placeName,
                    placeId = placeId,
                    pricing = pricing,
                    battery = battery,
                    isAtStation = isAtStation,
                    isBooked = isBooked,
                    isBookedByMe = isBookedByMe,
                    location = LocationPoint(location.lat.toDouble(), location.lng.toDouble()),
                    imgUrlProfile = imgUrlProfile,
                    imgUrlRegularBg = imgUrlRegularBg,
                )
            )
        }
}
