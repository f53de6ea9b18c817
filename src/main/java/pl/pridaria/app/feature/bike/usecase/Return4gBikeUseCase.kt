/*
 * Ends an active rent of a bike with a 4G lock: the rental id is sent to the repository, and the
 * mapper turns the reply into a Return4gBikeResult.
 */
package pl.pridaria.app.feature.bike.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.BikeRepository
import pl.pridaria.app.feature.bike.data.ActiveRent
import pl.pridaria.app.feature.bike.data.Return4gBikeDataMapper
import pl.pridaria.app.feature.bike.data.Return4gBikeResult

class Return4gBikeUseCase(
  private val repository: BikeRepository,
  private val responseMapper: Return4gBikeDataMapper
) : BaseUseCase<ActiveRent, Return4gBikeResult>() {
  /**
   * Only rentalId is read from the input.
   */
  override suspend fun run(input: ActiveRent): Return4gBikeResult =
    responseMapper.map(repository.return4gBike(input.rentalId))
}
