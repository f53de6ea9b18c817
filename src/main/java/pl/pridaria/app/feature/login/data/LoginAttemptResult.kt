/*
 * Models a login attempt's outcome: success carrying login data, a rejected PIN, or any other
 * failure.
 */
package pl.pridaria.app.feature.login.data

import pl.pridaria.app.domain.user.LoginData

sealed class LoginAttemptResult {
    data class Success(val loginData: LoginData) : LoginAttemptResult()
    data object WrongPin : LoginAttemptResult()
    data object Failure : LoginAttemptResult()
}
