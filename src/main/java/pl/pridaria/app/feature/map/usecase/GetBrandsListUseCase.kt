package pl.pridaria.app.feature.map.usecase

import pl.pridaria.api.model.RemoteConfigAppBrandsListEntry
import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.MapRepository
import pl.pridaria.app.util.getLanguage

class GetBrandsListUseCase(private val repository: MapRepository) :
    BaseUseCase<Unit?, List<RemoteConfigAppBrandsListEntry>>() {

    override suspend fun run(params: Unit?): List<RemoteConfigAppBrandsListEntry> {
        // The brands list lives in the app part of the remote config; no brand keys are needed.
        return repository.remoteConfigs(getLanguage(), emptyList()).body()?.app?.brandsList.orEmpty()
    }
}
