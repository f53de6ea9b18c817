package pl.pridaria.app.domain.data;

import network.ApiResponse;

import core.Unit;

import coroutines.Continuation;

public interface PushRepository {
    /**
     * Success carries only Unit, so the response status is the whole result.
     */
    Object updatePushToken(String token, Continuation<? super ApiResponse<Unit>> continuation);
}
