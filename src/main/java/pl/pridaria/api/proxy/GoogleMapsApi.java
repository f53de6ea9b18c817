/*
 * Declares a Kotlin suspend Retrofit call for walking directions; the absolute URL bypasses the
 * client's base URL, and key, origin and destination are appended after the fixed mode=walking
 * parameter.
 */
package pl.pridaria.api.proxy;

import retrofit2.Response;

import kotlin.coroutines.Continuation;

import pl.pridaria.api.proxy.model.RouteResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GoogleMapsApi {
    @GET("https://maps.googleapis.com/maps/api/directions/json?&mode=walking")
    Object getRoute(
            @Query("key") String key,
            @Query("origin") String origin,
            @Query("destination") String destination,
            Continuation<? super Response<RouteResponse>> continuation
    );
}
