package pl.pridaria.api

import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

import java.math.BigDecimal

import pl.pridaria.api.model.AdControllerGetAd200Response
import pl.pridaria.api.model.AdLocation

/**
 * Calls return Response instead of throwing on an HTTP error status, so callers check
 * isSuccessful. A null bikeNumber leaves that query parameter out.
 */
interface AdApi {

    /**
     * Get ad information for certain location if available in the specified service.
     *
     * @param adLocation Specifies an ad location within the app
     */
    @GET("api/service/{serviceUid}/ad")
    suspend fun adControllerGetAd(
        @Path("serviceUid") serviceUid: String,
        @Query("language") language: String,
        @Query("adLocation") adLocation: AdLocation,
        @Header("loginkey") loginkey: String,
        @Query("bikeNumber") bikeNumber: BigDecimal? = null,
    ): Response<AdControllerGetAd200Response>

}
