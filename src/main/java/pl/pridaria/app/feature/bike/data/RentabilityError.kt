package pl.pridaria.app.feature.bike.data

/**
 * Why a bike cannot be rented, as RentabilityMapper reads it from the rentability reply.
 */
sealed class RentabilityError {
    object BikeNotAvailable : RentabilityError()
    object AccountInactive : RentabilityError()
    object BikeTooFar : RentabilityError()
    data class BikeIsForeign(
        val agreementUrl: String,
        val privacyPolicyUrl: String,
        val agreementsToAccept: List<String>,
    ) : RentabilityError()
}
