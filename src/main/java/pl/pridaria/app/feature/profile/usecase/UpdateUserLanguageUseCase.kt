/*
 * Sends the imported language value to the user record as an UpdateUserInput whose only named
 * argument is language.
 */
package pl.pridaria.app.feature.profile.usecase

import pl.pridaria.api.model.UpdateUserInput
import pl.pridaria.app.domain.data.UserInfoRepository
import pl.pridaria.app.domain.user.UserSource
import pl.pridaria.app.util.language

class UpdateUserLanguageUseCase(
    private val userInfoRepository: UserInfoRepository,
    private val userSource: UserSource,
) {

    /**
     * Unlike the other use cases, this is called directly as a function, and it drops the
     * repository result, so callers cannot tell whether it succeeded.
     */
    suspend operator fun invoke() {
        userInfoRepository.updateUser(
            userSource.domain(),
            UpdateUserInput(
                language = language,
            )
        )
    }
}
