/*
 * Fetches a single Place by its BigDecimal id, resuming with the Retrofit Response.
 */
package pl.pridaria.app.domain.data;

import retrofit2.Response;

import java.math.BigDecimal;

import pl.pridaria.api.model.Place;

import kotlin.coroutines.Continuation;

public interface PlaceRepository {
    Object placeDetails(BigDecimal placeId, Continuation<? super Response<Place>> continuation);
}
