/*
 * Sends an agreements update for the current user's domain, passing both lists of the pair to the
 * repository in order.
 */
package pl.pridaria.app.feature.profile.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.UserInfoRepository
import pl.pridaria.app.domain.user.UserSource

class UpdateAgreementsUseCase(
        private val userInfoRepository: UserInfoRepository,
        private val userSource: UserSource
) : BaseUseCase<Pair<List<String>, List<String>>, Unit>() {
    override suspend fun run(agreementsUpdate: Pair<List<String>, List<String>>) {
        // Whatever the repository returns is not used, and the result is Unit.
        userInfoRepository.updateUserAgreements(
                userSource.domain(), agreementsUpdate.first, agreementsUpdate.second
        )
    }
}
