package pl.pridaria.app.domain.data;

import network.ApiResponse;

import pl.pridaria.api.model.VarsovianCard;
import pl.pridaria.api.model.VarsovianCardType;

import coroutines.Continuation;

public interface WarsawCardRepository {
    Object addWarsawCard(String cardNumber, VarsovianCardType cardType, Continuation<? super ApiResponse<VarsovianCard>> continuation);

    /**
     * Neither delete nor get takes a card number; both still answer with a VarsovianCard.
     */
    Object deleteWarsawCard(Continuation<? super ApiResponse<VarsovianCard>> continuation);

    Object getWarsawCard(Continuation<? super ApiResponse<VarsovianCard>> continuation);
}
