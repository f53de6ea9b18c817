package pl.pridaria.api.proxy;

import H8.T_2;

import K8.p_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import pl.pridaria.api.proxy.model.UserInfoResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every call needs serviceUid for the path and loginkey for the user.
 */
public interface UserInfoApi {
    @GET("api/service/{serviceUid}/pridaria/getUserDetails.json")
    Object getUserDetails(
            @Path("serviceUid") String serviceUid,
            @Query("loginkey") String loginKey,
            Continuation<? super T_2<UserInfoResponse>> continuation
    );

    /**
     * All four update methods use this one endpoint and differ only in which query parameters they
     * send. Retrofit omits a query parameter whose value is null, so a null argument leaves that
     * field out of the request.
     */
    @p_2("api/service/{serviceUid}/pridaria/updateUser.json")
    Object updateUserPesel(
            @Path("serviceUid") String serviceUid,
            @Query("loginkey") String loginKey,
            @Query("pesel") String pesel,
            Continuation<? super T_2<Unit>> continuation
    );

    /**
     * The Java names map to the server's names: firstName is sent as forename and lastName as
     * name.
     */
    @p_2("api/service/{serviceUid}/pridaria/updateUser.json")
    Object updateUserName(
            @Path("serviceUid") String serviceUid,
            @Query("loginkey") String loginKey,
            @Query("forename") String firstName,
            @Query("name") String lastName,
            Continuation<? super T_2<Unit>> continuation
    );

    @p_2("api/service/{serviceUid}/pridaria/updateUser.json")
    Object updateUserEmail(
            @Path("serviceUid") String serviceUid,
            @Query("loginkey") String loginKey,
            @Query("email") String email,
            Continuation<? super T_2<Unit>> continuation
    );

    @p_2("api/service/{serviceUid}/pridaria/updateUser.json")
    Object updateUserAddress(
            @Path("serviceUid") String serviceUid,
            @Query("loginkey") String loginKey,
            @Query("address") String address,
            @Query("city") String city,
            @Query("zip") String zip,
            @Query("country") String country,
            Continuation<? super T_2<Unit>> continuation
    );
}
