/*
 * Fetches details for the bike with the given BigDecimal id and lets BikeDetailsMapper turn the
 * repository result into BikeDetails or a RentabilityError, with no further handling here.
 */
package pl.pridaria.app.feature.bike.usecase

import java.math.BigDecimal

import pl.pridaria.app.common.data.Either
import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.bike.BikeDetails
import pl.pridaria.app.domain.data.remote.BikeApiRepository
import pl.pridaria.app.feature.bike.data.RentabilityError
import pl.pridaria.app.feature.bike.domain.BikeDetailsMapper

class GetBikeDetailsUseCase(
    private val bikeApiRepository: BikeApiRepository,
    private val mapper: BikeDetailsMapper,
) : BaseUseCase<BigDecimal, Either<BikeDetails, RentabilityError>>() {

    override suspend fun run(params: BigDecimal): Either<BikeDetails, RentabilityError> =
        mapper.map(bikeApiRepository.bikeDetails(params))

}
