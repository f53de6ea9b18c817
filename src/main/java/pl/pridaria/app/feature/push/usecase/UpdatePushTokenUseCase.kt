/*
 * Sends a push token to the server and caches it only after a successful response; run delegates
 * to invoke, so both entry points behave alike.
 */
package pl.pridaria.app.feature.push.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.PushRepository
import pl.pridaria.app.domain.user.UserSource
import pl.pridaria.app.feature.push.PushTokenStore

class UpdatePushTokenUseCase(
    private val pushRepository: PushRepository,
    private val userSource: UserSource,
    private val pushTokenStore: PushTokenStore
) : BaseUseCase<String, Unit>() {

    override suspend fun run(params: String) {
        invoke(params)
    }

    suspend operator fun invoke(pushToken: String) {
        // No request is made when the token equals the cached one or nobody is logged in, and a
        // failed update is retried on the next call because nothing was cached.
        if (pushTokenStore.getToken() == pushToken || !userSource.isLoggedIn()) return

        val response = pushRepository.updatePushToken(pushToken)
        // The token is stored only when the response is successful; otherwise the stored token is left
        // unchanged.
        if (response.isSuccessful) {
            pushTokenStore.updateToken(pushToken)
        }
    }

}
