/*
 * Requests a route between two points from the proxy GoogleMapsApi, using the API key from string
 * resources and formatting each point as "latitude,longitude", so a point at 52.23, 21.01 becomes
 * "52.23,21.01".
 */
package pl.pridaria.app.domain.data.remote

import android.content.Context
import pl.pridaria.api.proxy.GoogleMapsApi
import pl.pridaria.app.R
import pl.pridaria.app.domain.data.GoogleMapRepository
import pl.pridaria.app.domain.map.LocationPoint

class GoogleMapApiRepository(private val api: GoogleMapsApi, private val context: Context) : GoogleMapRepository {

    override suspend fun getMapRoutes(
        origin: LocationPoint,
        destination: LocationPoint,
    ) = api.getRoute(
        context.getString(R.string.GOOGLE_MAP_API_KEY),
        "${origin.latitude},${origin.longitude}",
        "${destination.latitude},${destination.longitude}",
    )
}
