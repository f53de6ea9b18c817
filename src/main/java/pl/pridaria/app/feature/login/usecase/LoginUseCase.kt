/*
 * Sends the phone number and PIN to the repository, maps the response to a LoginAttemptResult and
 * returns it. For a Success, loginHandler.login has already run by the time the caller gets the
 * result.
 */
package pl.pridaria.app.feature.login.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.EntryRepository
import pl.pridaria.app.domain.user.LoginHandler
import pl.pridaria.app.feature.login.data.LoginAttemptResult
import pl.pridaria.app.feature.login.data.LoginDataMapper

class LoginUseCase(
    private val repository: EntryRepository,
    private val loginDataMapper: LoginDataMapper,
    private val loginHandler: LoginHandler
) : BaseUseCase<LoginUseCase.Params, LoginAttemptResult>() {
    data class Params(val phoneNumber: String, val pin: String)

    override suspend fun run(params: Params): LoginAttemptResult {
        val response = repository.login(params.phoneNumber, params.pin)

        /**
         * WrongPin and Failure pass straight through and never reach the login handler.
         */
        val entity = loginDataMapper.map(response).also {
            (it as? LoginAttemptResult.Success)?.run { loginHandler.login(loginData) }
        }

        return entity
    }
}
