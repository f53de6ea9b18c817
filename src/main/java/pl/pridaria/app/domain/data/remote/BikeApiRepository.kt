/*
 * Implements BikeRepository as thin adapters over the generated ServiceApi and RentalApi and the
 * proxy BikeApi. Every call sends the service identifier from UserSource.domain(), and most also
 * send the current user's login key, falling back to an empty string when there is no user or key.
 * Location-dependent calls read LocationSource.last() at the moment of the call. Responses are
 * passed back unmapped.
 */
package pl.pridaria.app.domain.data.remote

import java.math.BigDecimal
import pl.pridaria.api.RentalApi
import pl.pridaria.api.ServiceApi
import pl.pridaria.api.model.BikeType
import pl.pridaria.api.model.CheckLockReturnInput
import pl.pridaria.api.model.GetBikesAttributesInput
import pl.pridaria.api.model.GetRentabilityInput
import pl.pridaria.api.proxy.BikeApi
import pl.pridaria.app.domain.data.BikeRepository
import pl.pridaria.app.domain.user.UserSource
import pl.pridaria.app.location.LocationSource
import pl.pridaria.app.util.language

class BikeApiRepository(
    private val serviceApi: ServiceApi,
    private val rentalApi: RentalApi,
    private val bikeApi: BikeApi,
    private val userSource: UserSource,
    private val locationSource: LocationSource,
) : BikeRepository {

    /**
     * With no last location, the string templates produce the text "null" for both coordinates, so
     * this request is still sent.
     */
    override suspend fun rentability(bikeNumber: BigDecimal) = serviceApi.serviceControllerGetRentability(
        serviceUid = userSource.domain(),
        bikeNumber = bikeNumber,
        loginkey = userSource.user().value?.loginKey ?: "",
        getRentabilityInput = GetRentabilityInput(
            latitude = "${locationSource.last()?.latitude}",
            longitude = "${locationSource.last()?.longitude}",
        ),
    )

    override suspend fun rent(bikeNumber: BigDecimal) = serviceApi.serviceControllerRentBike(
        serviceUid = userSource.domain(),
        bikeNumber = bikeNumber,
        loginkey = userSource.user().value?.loginKey ?: "",
    )

    /**
     * debugMode is forwarded as the API's end parameter.
     */
    override suspend fun rentBreak(
        rentalId: String,
        debugMode: Boolean?,
    ) = serviceApi.serviceControllerUserRentalBreak(
        serviceUid = userSource.domain(),
        rentalId = rentalId,
        loginkey = userSource.user().value?.loginKey ?: "",
        `end` = debugMode,
    )

    override suspend fun rentalDetails(rentalId: String) = serviceApi.serviceControllerUserRentalDetails(
        serviceUid = userSource.domain(),
        rentalId = rentalId,
        loginkey = userSource.user().value?.loginKey ?: "",
    )

    /**
     * limit is sent as the API's size parameter, and page is passed unchanged.
     */
    override suspend fun rentHistory(
        page: Int,
        limit: Int,
    ) = serviceApi.serviceControllerUserRentalsHistory(
        serviceUid = userSource.domain(),
        loginkey = userSource.user().value?.loginKey ?: "",
        page = page,
        size = limit,
    )

    /**
     * The endpoint takes a list of bike numbers, so the single number is wrapped in a one-element
     * list.
     */
    override suspend fun bikeAttributes(bikeNumber: String) = serviceApi.serviceControllerGetBikesAttributes(
        serviceUid = userSource.domain(),
        loginkey = userSource.user().value?.loginKey ?: "",
        getBikesAttributesInput = GetBikesAttributesInput(
            bikeNumbers = listOf(bikeNumber),
        ),
    )

    override suspend fun activeRents() = serviceApi.serviceControllerUserActiveRentals(
        serviceUid = userSource.domain(),
        loginkey = userSource.user().value?.loginKey ?: "",
    )

    /**
     * Requires a last known location, because the !! throws NullPointerException when latitude or
     * longitude is missing, and no login key is sent. Going through toString before toBigDecimal
     * keeps the Double's printed digits: 52.2297 becomes BigDecimal 52.2297, not the long binary
     * expansion that BigDecimal(Double) would give.
     */
    override suspend fun analogLockAvailability(bikeType: BikeType) = serviceApi
        .serviceControllerCheckLockReturn(
            serviceUid = userSource.domain(),
            checkLockReturnInput = CheckLockReturnInput(
                lat = (locationSource.last()?.latitude?.toString()?.toBigDecimal())!!,
                lng = locationSource.last()?.longitude?.toString()?.toBigDecimal()!!,
                bikeType = bikeType,
            ),
        )

    /**
     * The arguments are positional: the service identifier, then the login key, then the bike
     * identifier.
     */
    override suspend fun return4gBike(bikeId: String) = bikeApi.return4gBike(
        userSource.domain(),
        userSource.user().value?.loginKey ?: "",
        bikeId,
    )

    /**
     * The bikeId argument is sent as the rental identifier, with the login key passed as
     * authorization.
     */
    override suspend fun openFrameLock(bikeId: String) = rentalApi.serviceControllerUserRentalOpenFramelock(
        clientId = userSource.domain(),
        authorization = userSource.user().value?.loginKey ?: "",
        rentalId = bikeId,
    )

    override suspend fun getRemoteConfig() = serviceApi.serviceControllerGetServiceConfigRemote(
        serviceUid = userSource.domain(),
        loginkey = userSource.user().value?.loginKey ?: "",
    )

    /**
     * Unlike the other calls, this one also sends the app language.
     */
    override suspend fun bikeDetails(bikeNumber: BigDecimal) = serviceApi.serviceControllerGetBikeDetails(
        serviceUid = userSource.domain(),
        bikeNumber = bikeNumber,
        language = language,
        loginkey = userSource.user().value?.loginKey ?: "",
    )
}
