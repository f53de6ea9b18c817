/*
 * Declares two Kotlin suspend Retrofit GETs for flexzones: one keyed by a serviceUid path segment,
 * one by a list of brand uids that Retrofit sends as a repeated brandsUids query parameter, e.g.
 * brandsUids=a&brandsUids=b.
 */
package pl.pridaria.api.proxy.model;

import retrofit2.Response;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FlexzoneApi {
    @GET("api/maps/service/{serviceUid}/flexzones")
    Object connectorControllerGetMapsFlexzones(
            @Path("serviceUid") String serviceUid,
            Continuation<? super Response<List<Flexzone>>> continuation

    );

    @GET("api/maps/flexzones")
    Object getFlexzones(
            @Query("brandsUids") List<String> brandUids,
            Continuation<? super Response<List<LocationFlexzone>>> continuation
    );
}
