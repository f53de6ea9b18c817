/*
 * Runs the rentability check for a bike id and wraps the mapped outcome in RentabilityCheck.
 */
package pl.pridaria.app.feature.bike.usecase

import java.math.BigDecimal

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.BikeRepository
import pl.pridaria.app.feature.bike.data.RentabilityCheck
import pl.pridaria.app.feature.bike.domain.RentabilityMapper

class GetBikeRentabilityUseCase(
    private val repository: BikeRepository,
    private val rentabilityMapper: RentabilityMapper,
) : BaseUseCase<BigDecimal, RentabilityCheck>() {

    override suspend fun run(params: BigDecimal): RentabilityCheck {
        val mapFromResponse = rentabilityMapper.map(repository.rentability(params))
        // Pairing the outcome with the requested id tells consumers which bike it refers to.
        return RentabilityCheck(params, mapFromResponse)
    }

}
