/*
 * A suspend function of a CoroutineScope that closes the given drawer; the scope goes unused.
 */
package pl.pridaria.app.feature.map

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

internal class CloseDrawerLambda(private val drawerState: DrawerState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        drawerState.close()
    }
}
