/*
 * Retrofit suspend calls that read, link and unlink the user's city card; all three use the same
 * path and pick the action by HTTP method, with the service uid in the path and the loginkey as a
 * header.
 */
package pl.pridaria.api

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

import pl.pridaria.api.model.VarsovianCard

/**
 * The Warsaw city card linked to the user's account (one card per user).
 */
interface VarsovianCardApi {

    @GET("api/service/{serviceUid}/user/varsovianCard")
    suspend fun serviceControllerGetVarsovianCard(
        @Path("serviceUid") serviceUid: String,
        @Header("loginkey") loginkey: String,
    ): Response<VarsovianCard>

    /**
     * The card to link goes out as the JSON body, and the linked card comes back.
     */
    @POST("api/service/{serviceUid}/user/varsovianCard")
    suspend fun serviceControllerAddVarsovianCard(
        @Path("serviceUid") serviceUid: String,
        @Header("loginkey") loginkey: String,
        @Body varsovianCard: VarsovianCard,
    ): Response<VarsovianCard>

    @DELETE("api/service/{serviceUid}/user/varsovianCard")
    suspend fun serviceControllerDeleteVarsovianCard(
        @Path("serviceUid") serviceUid: String,
        @Header("loginkey") loginkey: String,
    ): Response<VarsovianCard>
}
