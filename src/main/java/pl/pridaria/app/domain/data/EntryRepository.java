/*
 * Login and PIN recovery as suspend functions, each resuming its Continuation with a Retrofit
 * Response.
 */
package pl.pridaria.app.domain.data;

import retrofit2.Response;

import pl.pridaria.api.model.User;

import kotlin.coroutines.Continuation;

public interface EntryRepository {

    Object login(String userName, String password, Continuation<? super Response<User>> continuation);

    Object recoverPin(String pesel, String id, Continuation<? super Response<Object>> continuation);
}
