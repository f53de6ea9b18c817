/*
 * Resolves a list of rental ids to summary models in the same order, one id after another. Each id
 * is served from the cache when useCache is set and an entry exists, otherwise it is fetched,
 * mapped and written to the cache.
 */
package pl.pridaria.app.feature.summary.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.remote.BikeApiRepository
import pl.pridaria.app.domain.rent.RentalDetailsCache
import pl.pridaria.app.feature.summary.data.RentalDetails
import pl.pridaria.app.feature.summary.domain.RentalDetailsMapper

class GetMultipleRentalDetailsUseCase(
    private val bikeApiRepository: BikeApiRepository,
    private val mapper: RentalDetailsMapper,
    private val rentalDetailsCache: RentalDetailsCache
) : BaseUseCase<GetMultipleRentalDetailsUseCase.Params, List<RentalDetails>>() {

    override suspend fun run(params: Params): List<RentalDetails> =
        params.ids.map {
            val cached = if (params.useCache) rentalDetailsCache.get(it) else null
            // Fetched results are cached even when useCache is false, so that flag forces a
            // refresh rather than bypassing the cache.
            cached ?: mapper.map(bikeApiRepository.rentalDetails(it)).also {
                rentalDetailsCache.put(it)
            }
        }

    /**
     * The cache is consulted by default.
     */
    data class Params(val ids: List<String>, val useCache: Boolean = true)

}
