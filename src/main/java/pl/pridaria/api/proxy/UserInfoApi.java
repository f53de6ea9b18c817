/*
 * Declares a Kotlin suspend Retrofit GET that reads user details and four POSTs that all target
 * the same updateUser.json endpoint, each sending only the fields it changes. Every value,
 * including those in the POSTs, travels as a URL query parameter rather than in a request body,
 * and the POST results are Response<Unit>, so callers get only status and headers.
 */
package pl.pridaria.api.proxy;

import retrofit2.Response;

import retrofit2.http.POST;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import pl.pridaria.api.proxy.model.UserInfoResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserInfoApi {
    @GET("api/service/{serviceUid}/pridaria/getUserDetails.json")
    Object getUserDetails(
            @Path("serviceUid") String serviceUid,
            @Query("loginkey") String loginKey,
            Continuation<? super Response<UserInfoResponse>> continuation
    );

    /**
     * Retrofit drops a null query value, so a null pesel sends the request with loginkey alone.
     */
    @POST("api/service/{serviceUid}/pridaria/updateUser.json")
    Object updateUserPesel(
            @Path("serviceUid") String serviceUid,
            @Query("loginkey") String loginKey,
            @Query("pesel") String pesel,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * Java parameter names differ from the wire names: firstName is sent as forename and lastName
     * as name.
     */
    @POST("api/service/{serviceUid}/pridaria/updateUser.json")
    Object updateUserName(
            @Path("serviceUid") String serviceUid,
            @Query("loginkey") String loginKey,
            @Query("forename") String firstName,
            @Query("name") String lastName,
            Continuation<? super Response<Unit>> continuation
    );

    @POST("api/service/{serviceUid}/pridaria/updateUser.json")
    Object updateUserEmail(
            @Path("serviceUid") String serviceUid,
            @Query("loginkey") String loginKey,
            @Query("email") String email,
            Continuation<? super Response<Unit>> continuation
    );

    @POST("api/service/{serviceUid}/pridaria/updateUser.json")
    Object updateUserAddress(
            @Path("serviceUid") String serviceUid,
            @Query("loginkey") String loginKey,
            @Query("address") String address,
            @Query("city") String city,
            @Query("zip") String zip,
            @Query("country") String country,
            Continuation<? super Response<Unit>> continuation
    );
}
