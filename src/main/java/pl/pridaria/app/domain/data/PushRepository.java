/*
 * Suspend call taking a token string; its Response body type is Unit.
 */
package pl.pridaria.app.domain.data;

import retrofit2.Response;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface PushRepository {
    Object updatePushToken(String token, Continuation<? super Response<Unit>> continuation);
}
