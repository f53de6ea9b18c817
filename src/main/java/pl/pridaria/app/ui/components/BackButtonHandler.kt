package pl.pridaria.app.ui.components

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState

@Deprecated("")
@Composable
fun BackButtonHandler(backButtonDispatcher: BackButtonDispatcher, callback: () -> Unit) {
    // The observer outlives recompositions, so it calls the latest callback, not the first one.
    val currentCallback by rememberUpdatedState(callback)
    // A new dispatcher registers a fresh observer and disables the old one.
    DisposableEffect(backButtonDispatcher) {
        // Observers are never removed; the flag silences this one once the effect leaves.
        var isEnabled = true
        backButtonDispatcher.registerBackButtonObserver {
            if (isEnabled) currentCallback()
        }
        onDispose {
            isEnabled = false
        }
    }
    // System back presses call callback here too, separately from dispatcher presses.
    BackHandler(onBack = { callback() })
}
