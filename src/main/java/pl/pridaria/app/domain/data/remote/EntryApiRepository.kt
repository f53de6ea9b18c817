/*
 * Implements EntryRepository's login and PIN recovery by calling the generated UserApi directly,
 * taking the login, number and domain as arguments rather than reading them from UserSource.
 */
package pl.pridaria.app.domain.data.remote

import retrofit2.Response as ApiResponse
import pl.pridaria.api.UserApi
import pl.pridaria.api.model.User
import pl.pridaria.api.model.UserLoginInput
import pl.pridaria.api.model.UserPinRecoveryInput
import pl.pridaria.app.domain.data.EntryRepository

class EntryApiRepository(private val userApi: UserApi) : EntryRepository {

    override suspend fun login(login: String, number: String): ApiResponse<User> {
        // number is parsed with toLong, so a non-numeric or out-of-range string throws
        // NumberFormatException before any request is made.
        return userApi.userControllerPostUserLogin(
            UserLoginInput(login, number.toLong()),
        )
    }

    override suspend fun recoverPin(login: String, domain: String): ApiResponse<Any?> {
        // The domain is sent twice: as the X_CLIENT_ID argument and inside the recovery input.
        return userApi.userControllerPostUserPinRecovery(
            X_CLIENT_ID = domain,
            UserPinRecoveryInput(login, domain),
        )
    }
}
