/*
 * Fetches flexzones for the given strings, which reach the repository unchanged; a response
 * without a body yields an empty list.
 */
package pl.pridaria.app.feature.map.usecase

import pl.pridaria.api.proxy.model.LocationFlexzone
import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.MapRepository

class GetFlexzonesUseCase(private val repository: MapRepository) :
    BaseUseCase<List<String>, List<LocationFlexzone>>() {
    override suspend fun run(params: List<String>): List<LocationFlexzone> =
        repository.flexzones(params).body().orEmpty()
}
