/*
 * Asks the repository for remote configuration for one key in the current language and returns the
 * first brand in the response body.
 */
package pl.pridaria.app.feature.map.usecase

import pl.pridaria.api.model.RemoteConfigBrand
import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.MapRepository
import pl.pridaria.app.util.language

class GetRemoteConfigUseCase(private val repository: MapRepository) : BaseUseCase<String, RemoteConfigBrand?>() {

    override suspend fun run(params: String): RemoteConfigBrand? {
        // A missing body, missing brand list or empty list all give null.
        return repository.remoteConfigs(language, listOf(params)).body()?.brands?.firstOrNull()
    }
}
