/*
 * Fetches locations for the given strings, which reach the repository unchanged; a response
 * without a body yields an empty list.
 */
package pl.pridaria.app.feature.map.usecase

import pl.pridaria.api.model.Location
import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.MapRepository

class GetLocationsUseCase(private val repository: MapRepository) : BaseUseCase<List<String>, List<Location>>() {
    override suspend fun run(params: List<String>): List<Location> =
        repository.locations(params).body().orEmpty()
}
