/*
 * Writes false to the flag that GetShouldRequestLocationPermissions reads, which turns that check
 * false.
 */
package pl.pridaria.app.feature.map.usecase

import pl.pridaria.app.domain.data.local.DataStoreKey
import pl.pridaria.app.domain.data.local.DataStoreManager

class SetLocationPermissionRequested(private val dataStoreManager: DataStoreManager) {
    operator fun invoke() = dataStoreManager.putFlag(DataStoreKey.ShowLocationDialogOnStart, false)
}
