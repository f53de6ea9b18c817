/*
 * One Retrofit suspend GET for a station's details, addressed by service uid and number with the
 * loginkey header; the domain argument fills serviceUid.
 */
package pl.pridaria.api

import java.math.BigDecimal

import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

import pl.pridaria.api.model.Place

interface PlaceApi {

    /**
     * Details of the station with this number.
     */
    @GET("api/service/{serviceUid}/place/{number}")
    suspend fun serviceControllerGetPlace(
        @Path("number") number: BigDecimal,
        @Header("loginkey") loginKey: String,
        @Path("serviceUid") domain: String,
    ): Response<Place>
}
