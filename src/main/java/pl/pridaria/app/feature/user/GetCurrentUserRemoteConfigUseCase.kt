package pl.pridaria.app.feature.user

import pl.pridaria.api.model.RemoteConfigBrand
import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.MapRepository
import pl.pridaria.app.domain.user.UserStore
import pl.pridaria.app.util.language

/**
 * The remote config of the brand the logged-in user belongs to, or null when none comes back.
 */
class GetCurrentUserRemoteConfigUseCase(
    private val repository: MapRepository,
    private val userStore: UserStore,
) : BaseUseCase<Unit, RemoteConfigBrand?>() {

    override suspend fun run(params: Unit): RemoteConfigBrand? =
        repository.remoteConfigs(language, listOf(userStore.domain())).body()?.brands?.firstOrNull()
}
