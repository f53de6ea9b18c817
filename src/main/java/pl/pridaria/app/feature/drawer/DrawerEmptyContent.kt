/*
 * Defines a composable lambda that emits no UI when it is invoked.
 */
package pl.pridaria.app.feature.drawer

import androidx.compose.runtime.Composable

internal val DrawerEmptyContent: @Composable () -> Unit = {
}
