package pl.pridaria.app.feature.login.data

import pl.pridaria.api.model.NbplError
import pl.pridaria.api.model.User
import pl.pridaria.app.common.domain.ResponseMapper
import pl.pridaria.app.domain.user.LoginData

class LoginDataMapper : ResponseMapper<User, LoginAttemptResult>() {

    override fun mapResponse(body: User): LoginAttemptResult =
        LoginAttemptResult.Success(LoginData(id = body.id, loginKey = body.loginkey, domain = body.brandUid))

    /**
     * The backend answers a wrong SMS code with 401 Unauthorized; any other error is a failure.
     */
    override fun mapError(code: Int, error: NbplError?): LoginAttemptResult =
        if (code == HTTP_UNAUTHORIZED) LoginAttemptResult.WrongPin else LoginAttemptResult.Failure

    private companion object {
        const val HTTP_UNAUTHORIZED = 401
    }
}
