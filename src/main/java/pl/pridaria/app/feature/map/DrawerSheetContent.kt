/*
 * Renders the stored drawer content inside a column, handing it the stored close callback.
 */
package pl.pridaria.app.feature.map

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

class DrawerSheetContent(
    private val drawerContent: @Composable (() -> Unit) -> Unit,
    private val closeDrawer: () -> Unit
) {
    @Composable
    fun ColumnScope.Content() {
        drawerContent(closeDrawer)
    }

}
