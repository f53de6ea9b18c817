/*
 * Loads one rental's summary model, returning the cached copy when allowed and present. Otherwise
 * it fetches from the API, maps the response and caches the result.
 */
package pl.pridaria.app.feature.summary.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.remote.BikeApiRepository
import pl.pridaria.app.domain.rent.RentalDetailsCache
import pl.pridaria.app.feature.summary.data.RentalDetails
import pl.pridaria.app.feature.summary.domain.RentalDetailsMapper

class GetRentalDetailsUseCase(
    private val bikeApiRepository: BikeApiRepository,
    private val mapper: RentalDetailsMapper,
    private val rentalDetailsCache: RentalDetailsCache
) : BaseUseCase<GetRentalDetailsUseCase.Params, RentalDetails>() {

    override suspend fun run(params: Params): RentalDetails {
        // Setting useCache to false skips the lookup but not the write below, so the entry is
        // refreshed.
        val cached = if (params.useCache) rentalDetailsCache.get(params.id) else null
        if (cached != null) return cached

        // Caching happens after mapping, so the cache holds display models, not raw API responses.
        return mapper.map(bikeApiRepository.rentalDetails(params.id)).also {
            rentalDetailsCache.put(it)
        }
    }

    data class Params(val id: String, val useCache: Boolean = true)

}
