/*
 * Turns a rentability check response into Either, where Left(true) means the bike can be rented
 * and Right carries a RentabilityError. mapError works from the HTTP status and optional error
 * body, and mapResponse works from a returned body.
 */
package pl.pridaria.app.feature.bike.domain

import pl.pridaria.api.model.NbplError
import pl.pridaria.api.model.NbplErrorCode
import pl.pridaria.api.model.Rentability
import pl.pridaria.app.common.data.Either
import pl.pridaria.app.common.domain.ResponseMapper
import pl.pridaria.app.feature.bike.data.RentabilityError

class RentabilityMapper : ResponseMapper<Rentability, Either<Boolean, RentabilityError>>() {

    override fun mapError(
        code: Int,
        error: NbplError?,
    ): Either<Boolean, RentabilityError>? {
        // Branches are tested in order, so error codes take priority over status: a 409 whose body
        // has code _202 gives BikeNotAvailable. Matching no branch gives null.
        return when {
            error?.errorCode == NbplErrorCode._202 -> {
                Either.Right(RentabilityError.BikeNotAvailable)
            }
            error?.errorCode == NbplErrorCode._301 -> {
                Either.Right(RentabilityError.AccountInactive)
            }
            code == 409 -> {
                Either.Right(RentabilityError.BikeTooFar)
            }
            else -> null
        }
    }

    override fun mapResponse(body: Rentability): Either<Boolean, RentabilityError> {
        // Any other bikeState gives Left(true). A missing roaming block yields empty BikeIsForeign
        // fields rather than failing.
        return if (body.bikeState == "ok_but_foreign") {
            val bikeIsForeign = RentabilityError.BikeIsForeign(
                body.roaming?.agreementUrl.orEmpty(),
                body.roaming?.privacyPolicyUrl.orEmpty(),
                body.roaming?.agreementsToAccept.orEmpty()
            )
            Either.Right(bikeIsForeign)
        } else {
            Either.Left(true)
        }
    }

}
