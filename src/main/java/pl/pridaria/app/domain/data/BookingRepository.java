package pl.pridaria.app.domain.data;

import network.ApiResponse;

import java.util.List;

import pl.pridaria.api.model.BookingBeginRes;
import pl.pridaria.app.domain.map.BikeTypesAggregated;

import coroutines.Continuation;

/**
 * Results arrive through the continuation, wrapped in ApiResponse; the returned Object is not a
 * typed result.
 */
public interface BookingRepository {
    /**
     * Takes the bike id plus a list of aggregated bike types, and answers with a BookingBeginRes.
     */
    Object book(int bikeId, List<BikeTypesAggregated> bikeFormList, Continuation<? super ApiResponse<BookingBeginRes>> continuation);

    Object cancel(int bookingId, Continuation<? super ApiResponse<Object>> continuation);
}
