package pl.pridaria.api

import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.Query

import pl.pridaria.api.model.Location
import pl.pridaria.api.model.MapsCity

/**
 * Map data shared by all brands; no loginkey is sent.
 */
interface MapApi {

    @GET("api/maps/cities")
    suspend fun mapsControllerGetMapsCities(): Response<List<MapsCity>>

    /**
     * brandsUids is sent as one query parameter per element, like FlexzoneApi.getFlexzones.
     */
    @GET("api/maps/locations")
    suspend fun mapsControllerGetLocations(
        @Query("brandsUids") brandsUids: List<String>,
    ): Response<List<Location>>
}
