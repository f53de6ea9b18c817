/*
 * Works out a return state for an active rent: the repository reports analog lock availability for
 * the bike's type, and the mapper converts that into ReturnBikeState.
 */
package pl.pridaria.app.feature.bike.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.bike.ReturnBikeState
import pl.pridaria.app.domain.data.BikeRepository
import pl.pridaria.app.domain.mapper.ReturnBikeStateMapper
import pl.pridaria.app.feature.bike.data.ActiveRent

class ReturnBikeUseCase(
  private val repository: BikeRepository,
  private val mapper: ReturnBikeStateMapper
) : BaseUseCase<ActiveRent, ReturnBikeState>() {

  override suspend fun run(input: ActiveRent) = mapper.map(repository.analogLockAvailability(input.bikeType))
}
