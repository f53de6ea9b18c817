/*
 * Reads the stored start-up flag with true passed as its default;
 * SetNotificationPermissionRequested writes false to the same flag.
 */
package pl.pridaria.app.feature.map.usecase

import pl.pridaria.app.domain.data.local.DataStoreKey
import pl.pridaria.app.domain.data.local.DataStoreManager

class GetShouldRequestNotificationPermissions(private val dataStoreManager: DataStoreManager) {
    operator fun invoke(): Boolean =
        dataStoreManager.getFlag(DataStoreKey.ShowNotificationPermissionOnStart, true)
}
