package pl.pridaria.app.feature.map.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.MapRepository

/**
 * The brands of all cities on the map, each once.
 */
class GetBrandsListUseCase(private val repository: MapRepository) : BaseUseCase<Unit, List<String>>() {
    override suspend fun run(params: Unit): List<String> =
        repository.cities().body().orEmpty().map { it.brand }.distinct()
}
