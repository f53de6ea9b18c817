package pl.pridaria.app.feature.map.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.BikeRepository
import pl.pridaria.app.domain.mapper.BikeReturnabilityMapper
import pl.pridaria.app.feature.bike.data.ActiveRent

/**
 * Whether the rented bike can be returned where the user is now.
 */
class BikeReturnAbilityUseCase(
    private val repository: BikeRepository,
    private val mapper: BikeReturnabilityMapper,
) : BaseUseCase<ActiveRent, Boolean>() {

    override suspend fun run(params: ActiveRent): Boolean =
        mapper.map(repository.analogLockAvailability(params.bikeType))
}
