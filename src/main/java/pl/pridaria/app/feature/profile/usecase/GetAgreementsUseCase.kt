/*
 * Fetches the current user's agreements for their domain, passing the given agreement identifiers
 * through to the repository.
 */
package pl.pridaria.app.feature.profile.usecase

import pl.pridaria.api.model.UserAgreement
import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.UserInfoRepository
import pl.pridaria.app.domain.user.UserSource

class GetAgreementsUseCase(
        private val userInfoRepository: UserInfoRepository,
        private val userSource: UserSource
) : BaseUseCase<List<String>, List<UserAgreement>>() {
    override suspend fun run(agreements: List<String>): List<UserAgreement> {
        val response = userInfoRepository.getUserAgreements(userSource.domain(), agreements)
        // A null body yields an empty list, so callers cannot tell "no agreements" from an empty
        // response.
        return response.body() ?: emptyList()
    }
}
