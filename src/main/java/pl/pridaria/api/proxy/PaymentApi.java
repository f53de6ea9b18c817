/*
 * Declares three Kotlin suspend Retrofit GETs against per-service endpoints, each resolving its
 * relative path against the client's base URL with serviceUid substituted and loginkey sent as a
 * query parameter. Because each returns Response<T>, a non-success HTTP status arrives as a
 * Response rather than an exception, so callers must check it before reading the body.
 */
package pl.pridaria.api.proxy;

import retrofit2.Response;

import kotlin.coroutines.Continuation;

import pl.pridaria.api.proxy.model.GetPaymentFormResponse;
import pl.pridaria.api.proxy.model.GetPaymentLinksResponse;
import pl.pridaria.api.proxy.model.VoucherResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PaymentApi {
    @GET("api/service/{serviceUid}/pridaria/getPaymentForm.json")
    Object getPaymentForm(
            @Path("serviceUid") String serviceUid,
            @Query("loginkey") String loginKey,
            Continuation<? super Response<GetPaymentFormResponse>> continuation
    );

    @GET("api/service/{serviceUid}/pridaria/getPaymentLinks.json")
    Object getPaymentLinks(
            @Path("serviceUid") String serviceUid,
            @Query("loginkey") String loginKey,
            Continuation<? super Response<GetPaymentLinksResponse>> continuation
    );

    /**
     * The voucher code travels in the query string next to loginkey, not in a path segment.
     */
    @GET("api/service/{serviceUid}/pridaria/voucher.json")
    Object voucher(
            @Path("serviceUid") String serviceUid,
            @Query("loginkey") String loginKey,
            @Query("code") String code,
            Continuation<? super Response<VoucherResponse>> continuation
    );
}
