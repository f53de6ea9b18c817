/*
 * Forwards an email string to the repository for the user from userSource.domain(), and yields the
 * response's isSuccessful flag.
 */
package pl.pridaria.app.feature.profile.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.UserInfoRepository
import pl.pridaria.app.domain.user.UserSource

class UpdateUserEmailUseCase(
    private val userInfoRepository: UserInfoRepository,
    private val userSource: UserSource,
) : BaseUseCase<String, Boolean>() {

    /**
     * No checks are made on params here, so an empty string is passed on as is.
     */
    override suspend fun run(params: String): Boolean = userInfoRepository.updateUserEmail(
        userSource.domain(),
        params
    ).isSuccessful
}
