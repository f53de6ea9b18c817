/*
 * Declares the Retrofit call that fetches the remote configuration, sending only a language and an
 * optional brandsUids query, with no loginkey header.
 */
package pl.pridaria.api

import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.Query

import pl.pridaria.api.model.RemoteConfig

interface ConfigApi {

    /**
     * Provides access to central unauthenticated application configuration.
     */
    @GET("api/config/remote")
    suspend fun configControllerGetRemoteConfig(
        @Query("language") language: String,
        @Query("brandsUids") brandsUids: String? = null,
    ): Response<RemoteConfig>

}
