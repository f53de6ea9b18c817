/*
 * Asks the repository to resend the account verification link for the current user's domain.
 */
package pl.pridaria.app.feature.profile.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.UserInfoRepository
import pl.pridaria.app.domain.user.UserSource

class ResendVerificationLinkUseCase(
        private val userInfoRepository: UserInfoRepository,
        private val userSource: UserSource
) : BaseUseCase<Unit, Boolean>() {
    override suspend fun run(input: Unit): Boolean {
        val response = userInfoRepository.resendVerificationLink(userSource.domain())
        // Only whether the response was successful is returned; its body is ignored.
        return response.isSuccessful
    }
}
