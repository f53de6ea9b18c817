/*
 * Retrofit suspend calls that begin and cancel a booking; each sends the service uid in the path,
 * the loginkey as a header and a JSON body, and returns the raw Response for status checks.
 */
package pl.pridaria.api

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

import pl.pridaria.api.model.BookingBeginInput
import pl.pridaria.api.model.BookingBeginRes
import pl.pridaria.api.model.BookingCancelInput

interface BookingApi {

    /**
     * The clientId argument fills the serviceUid path segment.
     */
    @POST("api/service/{serviceUid}/booking/begin")
    suspend fun bookingControllerPostBookingBegin(
        @Path("serviceUid") clientId: String,
        @Header("loginkey") authorization: String,
        @Body bookingBeginInput: BookingBeginInput,
    ): Response<BookingBeginRes>

    @POST("api/service/{serviceUid}/booking/cancel")
    suspend fun serviceControllerPostBookingCancel(
        @Path("serviceUid") clientId: String,
        @Header("loginkey") authorization: String,
        @Body bookingCancelInput: BookingCancelInput,
    ): Response<Any>
}
