/*
 * Starts a rental for a bike id and lets RentMapper produce either the ActiveRental or a
 * RentError.
 */
package pl.pridaria.app.feature.bike.usecase

import java.math.BigDecimal

import pl.pridaria.api.model.ActiveRental
import pl.pridaria.app.common.data.Either
import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.BikeRepository
import pl.pridaria.app.feature.bike.data.RentError
import pl.pridaria.app.feature.bike.domain.RentMapper

class RentBikeUseCase(
    private val repository: BikeRepository,
    private val rentMapper: RentMapper,
) : BaseUseCase<RentBikeUseCase.Params, Either<ActiveRental, RentError>>() {

    override suspend fun run(params: Params): Either<ActiveRental, RentError> =
        rentMapper.map(repository.rent(params.id))

    /**
     * Params carries the bike id that is handed to repository.rent.
     */
    data class Params(val id: BigDecimal)

}
