package pl.pridaria.app.feature.profile.usecase

import pl.pridaria.api.model.UserLoginkeyCheck
import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.UserInfoRepository
import pl.pridaria.app.domain.user.UserSource

/**
 * Checks the login key for the current domain and returns the response's body as is, without mapping.
 */
class GetLoginKeyCheckUseCase(
        private val userInfoRepository: UserInfoRepository,
        private val userSource: UserSource
) : BaseUseCase<Unit, UserLoginkeyCheck>() {
    override suspend fun run(input: Unit): UserLoginkeyCheck {
        val response = userInfoRepository.getLoginKeyCheck(userSource.domain())
        return response.body() ?: throw IllegalStateException("Login key check failed: HTTP ${response.code()}")
    }
}
