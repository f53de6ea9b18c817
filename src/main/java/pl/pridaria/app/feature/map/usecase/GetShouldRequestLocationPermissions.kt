package pl.pridaria.app.feature.map.usecase

import pl.pridaria.app.domain.data.local.DataStoreKey
import pl.pridaria.app.domain.data.local.DataStoreManager

/**
 * The request is shown on start until it has been shown once, and only while the location cannot
 * be fetched.
 */
class GetShouldRequestLocationPermissions(
    private val getLocationCanBeRequestedUseCase: GetLocationCanBeRequestedUseCase,
    private val dataStoreManager: DataStoreManager
) {
    operator fun invoke(): Boolean =
        dataStoreManager.getFlag(DataStoreKey.ShowLocationDialogOnStart, true) &&
            !getLocationCanBeRequestedUseCase()
}
