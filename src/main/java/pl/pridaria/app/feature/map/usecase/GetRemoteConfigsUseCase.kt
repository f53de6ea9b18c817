/*
 * Asks the repository for remote configuration for several keys in the current language and
 * returns all brands in the response body, or an empty list when the body or brands are missing.
 */
package pl.pridaria.app.feature.map.usecase

import pl.pridaria.api.model.RemoteConfigBrand
import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.MapRepository
import pl.pridaria.app.util.language

class GetRemoteConfigsUseCase(private val repository: MapRepository) :
    BaseUseCase<List<String>, List<RemoteConfigBrand>>() {

    override suspend fun run(params: List<String>): List<RemoteConfigBrand> {
        return repository.remoteConfigs(language, params).body()?.brands ?: emptyList()
    }
}
