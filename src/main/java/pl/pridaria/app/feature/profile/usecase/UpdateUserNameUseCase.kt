/*
 * Sends a UserName for the user from userSource.domain() to the repository and turns the response
 * into a success flag.
 */
package pl.pridaria.app.feature.profile.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.UserInfoRepository
import pl.pridaria.app.domain.user.UserSource
import pl.pridaria.app.feature.profile.data.UserName

class UpdateUserNameUseCase(
    private val userInfoRepository: UserInfoRepository,
    private val userSource: UserSource,
) : BaseUseCase<UserName, Boolean>() {

    /**
     * The Boolean is taken from isSuccessful, so a failed response becomes false rather than an
     * exception raised here.
     */
    override suspend fun run(name: UserName): Boolean = userInfoRepository.updateUserName(
        userSource.domain(),
        name
    ).isSuccessful
}
