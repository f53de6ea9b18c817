/*
 * Adds, deletes and reads a VarsovianCard as suspend functions. Adding needs a card number and a
 * card type. Deleting and reading take nothing but the Continuation.
 */
package pl.pridaria.app.domain.data;

import retrofit2.Response;

import pl.pridaria.api.model.VarsovianCard;
import pl.pridaria.api.model.VarsovianCardType;

import kotlin.coroutines.Continuation;

public interface WarsawCardRepository {
    Object addWarsawCard(String cardNumber, VarsovianCardType cardType, Continuation<? super Response<VarsovianCard>> continuation);

    Object deleteWarsawCard(Continuation<? super Response<VarsovianCard>> continuation);

    Object getWarsawCard(Continuation<? super Response<VarsovianCard>> continuation);
}
