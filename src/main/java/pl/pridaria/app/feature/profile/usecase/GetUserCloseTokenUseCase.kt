/*
 * Requests a close-account token for the current user's domain and turns the raw repository
 * response into a UserCloseTokenResult through CloseAccountMapper.
 */
package pl.pridaria.app.feature.profile.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.UserInfoRepository
import pl.pridaria.app.domain.user.UserSource
import pl.pridaria.app.feature.profile.domain.CloseAccountMapper
import pl.pridaria.app.feature.profile.domain.UserCloseTokenResult

class GetUserCloseTokenUseCase(
        private val userInfoRepository: UserInfoRepository,
        private val closeAccountMapper: CloseAccountMapper,
        private val userSource: UserSource
) : BaseUseCase<Unit, UserCloseTokenResult>() {
    override suspend fun run(input: Unit): UserCloseTokenResult {
        val response = userInfoRepository.getUserCloseToken(userSource.domain())
        // The whole response goes to the mapper, and no status or body check happens here.
        return closeAccountMapper.map(response)
    }
}
