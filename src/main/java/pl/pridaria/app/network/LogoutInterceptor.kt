package pl.pridaria.app.network

import okhttp3.Interceptor
import okhttp3.Response

import pl.pridaria.app.domain.user.LoginHandler
import pl.pridaria.app.domain.user.UserSource

/**
 * Class responsible for logging out user from the session
 * after server indicates that active session is not valid.
 */
class LogoutInterceptor(
    private val loginHandler: LoginHandler,
    private val userSource: UserSource
) : Interceptor {
    private val error = "\"errorCode\":\"nbpl-102\",\"httpStatus\":404,\"message\":\"No user"

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        // Buffer the start of the body so it can be inspected without consuming it.
        val source = response.body?.source()
        // This loads up to 200 bytes without consuming them, so the caller still gets the full
        // body.
        source?.request(200)
        val buffer = source?.buffer

        // A logout needs all three: a logged-in user, a 404 status, and the buffered text
        // containing the no-user error marker.
        if (userSource.isLoggedIn && response.code == 404 && buffer?.clone()?.readUtf8().orEmpty().contains(error)) {
            loginHandler.logout()
        }

        return response
    }
}
