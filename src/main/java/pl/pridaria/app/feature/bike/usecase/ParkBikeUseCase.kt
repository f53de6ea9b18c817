/*
 * Sends a rent break request for an ongoing rental and converts the reply into ParkBikeState via
 * ParkBikeStateMapper.
 */
package pl.pridaria.app.feature.bike.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.bike.ParkBikeState
import pl.pridaria.app.domain.data.BikeRepository
import pl.pridaria.app.domain.mapper.ParkBikeStateMapper
import pl.pridaria.app.feature.bike.data.ActiveRent

class ParkBikeUseCase(
    private val repository: BikeRepository,
    private val mapper: ParkBikeStateMapper,
) : BaseUseCase<ActiveRent, ParkBikeState>() {

    override suspend fun run(params: ActiveRent): ParkBikeState {
        // The rental's current isParked flag is passed along with its id.
        val repositoryResponse = repository.rentBreak(params.rentalId, params.isParked)
        return mapper.map(repositoryResponse)
    }

}
