/*
 * Declares one Retrofit GET to return.json, with serviceUid in the path and loginkey and rental as
 * query parameters; the trailing Continuation makes it a Kotlin suspend call.
 */
package pl.pridaria.api.proxy;

import retrofit2.Response;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BikeApi {
    @GET("api/service/{serviceUid}/pridaria/return.json")
    Object return4gBike(
            @Path("serviceUid") String serviceUid,
            @Query("loginkey") String loginKey,
            @Query("rental") String rental,
            Continuation<? super Response<Object>> continuation
    );
}
