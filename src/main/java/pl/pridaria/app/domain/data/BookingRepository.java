/*
 * Declares the booking calls as Kotlin suspend functions: each takes a trailing Continuation and
 * returns either the Retrofit Response result or the coroutine suspension marker.
 */
package pl.pridaria.app.domain.data;

import retrofit2.Response;

import java.util.List;

import pl.pridaria.api.model.BookingBeginRes;
import pl.pridaria.app.domain.map.BikeTypesAggregated;

import kotlin.coroutines.Continuation;

public interface BookingRepository {
    Object book(int bikeId, List<BikeTypesAggregated> bikeFormList, Continuation<? super Response<BookingBeginRes>> continuation);

    Object cancel(int bookingId, Continuation<? super Response<Object>> continuation);
}
