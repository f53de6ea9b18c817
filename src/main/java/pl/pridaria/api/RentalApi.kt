package pl.pridaria.api

import retrofit2.Response

import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface RentalApi {

    /**
     * Open the frame lock of the bike of this rental.
     */
    @POST("api/service/{serviceUid}/user/rental/{rentalId}/framelock")
    suspend fun serviceControllerUserRentalOpenFramelock(
        @Path("serviceUid") clientId: String,
        @Header("loginkey") authorization: String,
        @Path("rentalId") rentalId: String,
    ): Response<Any?>
}
