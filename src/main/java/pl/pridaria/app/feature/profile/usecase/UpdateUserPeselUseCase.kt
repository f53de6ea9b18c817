/*
 * Forwards the pesel string for the user from userSource.domain() to the repository, and returns
 * isSuccessful from the response.
 */
package pl.pridaria.app.feature.profile.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.UserInfoRepository
import pl.pridaria.app.domain.user.UserSource

class UpdateUserPeselUseCase(
    private val userInfoRepository: UserInfoRepository,
    private val userSource: UserSource,
) : BaseUseCase<String, Boolean>() {

    /**
     * The string passes through unchanged, with no format check in this class.
     */
    override suspend fun run(params: String): Boolean = userInfoRepository.updateUserPesel(
        userSource.domain(),
        params
    ).isSuccessful
}
