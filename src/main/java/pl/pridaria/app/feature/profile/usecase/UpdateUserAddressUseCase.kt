/*
 * Sends a new address for the user given by userSource.domain() to the user-info repository, and
 * reports the outcome as a Boolean.
 */
package pl.pridaria.app.feature.profile.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.UserInfoRepository
import pl.pridaria.app.domain.user.UserSource
import pl.pridaria.app.feature.profile.data.Address

class UpdateUserAddressUseCase(
    private val userInfoRepository: UserInfoRepository,
    private val userSource: UserSource,
) : BaseUseCase<Address, Boolean>() {

    /**
     * The result is the repository response's isSuccessful flag, and domain() is read again on
     * every run.
     */
    override suspend fun run(address: Address): Boolean = userInfoRepository.updateUserAddress(
        userSource.domain(),
        address
    ).isSuccessful
}
