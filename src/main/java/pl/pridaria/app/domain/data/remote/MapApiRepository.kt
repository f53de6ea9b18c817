/*
 * Reads map data for the app: cities, flexzones and locations filtered by brand UIDs, plus a
 * remote configuration, each returned as the raw Retrofit Response from the matching generated
 * API. The cities and locations calls switch to Dispatchers.IO with withContext, while flexzones
 * and remoteConfigs run on the caller's dispatcher.
 */
package pl.pridaria.app.domain.data.remote

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pl.pridaria.api.ConfigApi
import pl.pridaria.api.MapApi
import pl.pridaria.api.model.Location
import pl.pridaria.api.model.MapsCity
import pl.pridaria.api.model.RemoteConfig
import pl.pridaria.api.proxy.model.FlexzoneApi
import pl.pridaria.api.proxy.model.LocationFlexzone
import pl.pridaria.app.domain.data.MapRepository
import retrofit2.Response

class MapApiRepository(
    private val mapApi: MapApi,
    private val flexzoneApi: FlexzoneApi,
    private val configApi: ConfigApi
) : MapRepository {

    override suspend fun cities(): Response<List<MapsCity>>
    = withContext(Dispatchers.IO) { mapApi.mapsControllerGetMapsCities() }

    override suspend fun flexzones(brandUids: List<String>): Response<List<LocationFlexzone>>
        = flexzoneApi.getFlexzones(brandUids)

    override suspend fun locations(brandUids: List<String>): Response<List<Location>>
    = withContext(Dispatchers.IO) { mapApi.mapsControllerGetLocations(brandUids) }

    /**
     * A null brand list stays null; otherwise the UIDs are sent as one comma-joined string, so
     * ["a", "b"] becomes "a,b".
     */
    override suspend fun remoteConfigs(language: String, brandUids: List<String>?): Response<RemoteConfig>
        = configApi.configControllerGetRemoteConfig(language, brandUids?.joinToString(","))
}
