/*
 * Fetches the city list from the repository and yields an empty list when the response has no
 * body.
 */
package pl.pridaria.app.feature.map.usecase

import pl.pridaria.api.model.MapsCity
import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.MapRepository

class GetCitiesUseCase(private val repository: MapRepository) : BaseUseCase<Unit, List<MapsCity>>() {
    override suspend fun run(params: Unit): List<MapsCity> = repository.cities().body().orEmpty()
}
