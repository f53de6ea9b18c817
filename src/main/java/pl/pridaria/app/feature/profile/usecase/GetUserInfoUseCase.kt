/*
 * Loads the current user's profile for their domain and maps the raw repository response into a
 * UserInfo.
 */
package pl.pridaria.app.feature.profile.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.UserInfoRepository
import pl.pridaria.app.domain.user.UserSource
import pl.pridaria.app.feature.profile.domain.UserInfo
import pl.pridaria.app.feature.profile.domain.UserInfoMapper

class GetUserInfoUseCase(
        private val userInfoRepository: UserInfoRepository,
        private val userInfoMapper: UserInfoMapper,
        private val userSource: UserSource
) : BaseUseCase<Unit, UserInfo>() {
    override suspend fun run(input: Unit): UserInfo {
        val response = userInfoRepository.getUserInfo(userSource.domain())
        // No status or body check happens here; the mapper receives the full response and decides
        // the result.
        return userInfoMapper.map(response)
    }
}
