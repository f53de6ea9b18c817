package pl.pridaria.app.domain.data;

import network.ApiResponse;

import pl.pridaria.api.proxy.model.RouteResponse;
import pl.pridaria.app.domain.map.LocationPoint;

import coroutines.Continuation;

public interface GoogleMapRepository {
    /**
     * Asks for a route between the two points; the answer comes as a RouteResponse.
     */
    Object getMapRoutes(LocationPoint start, LocationPoint end, Continuation<? super ApiResponse<RouteResponse>> continuation);
}
