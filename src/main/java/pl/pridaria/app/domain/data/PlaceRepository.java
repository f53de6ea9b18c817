package pl.pridaria.app.domain.data;

import network.ApiResponse;

import java.math.BigDecimal;

import pl.pridaria.api.model.Place;

import coroutines.Continuation;

public interface PlaceRepository {
    /**
     * The place id is a BigDecimal here, not an int.
     */
    Object placeDetails(BigDecimal placeId, Continuation<? super ApiResponse<Place>> continuation);
}
