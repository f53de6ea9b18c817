package app.flow

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Emits [Unit] each time [flow] comes back to [Lifecycle.State.STARTED] or above after having
 * dropped below it. The initial state counts as started, so nothing is emitted for it.
 */
fun LifecycleCollector(flow: StateFlow<Lifecycle.State>): Flow<Unit> =
    kotlinx.coroutines.flow.flow {
        // Seeded as started, so an initial RESUMED emits nothing.
        var lastState = Lifecycle.State.STARTED
        flow.collect { state ->
            if (state.isAtLeast(Lifecycle.State.STARTED) && !lastState.isAtLeast(Lifecycle.State.STARTED)) {
                emit(Unit)
            }
            lastState = state
        }
    }
