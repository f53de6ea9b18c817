/*
 * Route lookup between two LocationPoint values, suspending until a Retrofit Response carrying a
 * RouteResponse is available.
 */
package pl.pridaria.app.domain.data;

import retrofit2.Response;

import pl.pridaria.api.proxy.model.RouteResponse;
import pl.pridaria.app.domain.map.LocationPoint;

import kotlin.coroutines.Continuation;

public interface GoogleMapRepository {
    Object getMapRoutes(LocationPoint start, LocationPoint end, Continuation<? super Response<RouteResponse>> continuation);
}
