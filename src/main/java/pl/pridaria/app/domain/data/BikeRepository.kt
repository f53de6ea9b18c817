/*
 * Declares the suspending rental operations on bikes: rentability checks, renting, rental breaks,
 * details, history, attributes, lock actions and remote configuration. Each method returns the
 * Retrofit Response itself, so callers check the status and body rather than catching HTTP errors.
 */
package pl.pridaria.app.domain.data

import retrofit2.Response as ApiResponse
import java.math.BigDecimal
import pl.pridaria.api.model.ActiveRental
import pl.pridaria.api.model.ActiveRentals
import pl.pridaria.api.model.BikeDetails
import pl.pridaria.api.model.BikeType
import pl.pridaria.api.model.BikesAttributes
import pl.pridaria.api.model.CheckLockReturnRes
import pl.pridaria.api.model.Rentability
import pl.pridaria.api.model.RentalDetails
import pl.pridaria.api.model.RentalsHistory
import pl.pridaria.api.model.ServiceConfigRemote

interface BikeRepository {

    suspend fun rentability(bikeNumber: BigDecimal): ApiResponse<Rentability>

    suspend fun rent(bikeNumber: BigDecimal): ApiResponse<ActiveRental>

    /**
     * debugMode is optional and defaults to null, so ordinary callers pass only the rental
     * identifier.
     */
    suspend fun rentBreak(
        rentalId: String,
        debugMode: Boolean? = null,
    ): ApiResponse<RentalDetails>

    suspend fun rentalDetails(rentalId: String): ApiResponse<RentalDetails>

    suspend fun rentHistory(
        page: Int,
        limit: Int,
    ): ApiResponse<RentalsHistory>

    suspend fun bikeAttributes(bikeNumber: String): ApiResponse<BikesAttributes>

    suspend fun activeRents(): ApiResponse<ActiveRentals>

    suspend fun analogLockAvailability(bikeType: BikeType): ApiResponse<CheckLockReturnRes>

    /**
     * No body type is modelled here, so success has to be read from the response status.
     */
    suspend fun return4gBike(bikeId: String): ApiResponse<Any?>

    suspend fun openFrameLock(bikeId: String): ApiResponse<Any?>

    suspend fun getRemoteConfig(): ApiResponse<ServiceConfigRemote>

    suspend fun bikeDetails(bikeNumber: BigDecimal): ApiResponse<BikeDetails>
}
