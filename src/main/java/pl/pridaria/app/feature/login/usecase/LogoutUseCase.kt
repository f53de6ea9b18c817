/*
 * Logs out through the login handler, clears rent info and sets the activity's checkLoginKey flag.
 * The caller's callback runs last, after all of that state is reset.
 */
package pl.pridaria.app.feature.login.usecase

import pl.pridaria.app.PridariaActivity
import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.rent.RentInfoSource
import pl.pridaria.app.domain.user.LoginHandler

class LogoutUseCase(
    private val rentInfoSource: RentInfoSource,
    private val loginHandler: LoginHandler
) : BaseUseCase<() -> Unit, Unit>() {
    override suspend fun run(params: () -> Unit) {
        loginHandler.logout()
        rentInfoSource.clear()
        PridariaActivity.checkLoginKey = true
        params()
    }
}
