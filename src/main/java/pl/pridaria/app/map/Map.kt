package pl.pridaria.app.map

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import pl.pridaria.app.R

/**
 * Suspends until getMapAsync delivers the map. suspendCoroutine is not cancellable, so a cancelled
 * caller still waits for that callback.
 */
suspend fun MapView.awaitMap(): GoogleMap = suspendCoroutine { continuation ->
    getMapAsync { continuation.resume(it) }
}

// Forwards the host lifecycle events to the MapView's own lifecycle methods.
private fun MapView.getMapLifecycleObserver(): LifecycleEventObserver {
    return LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // An empty Bundle is passed on every create, so no saved map state is restored.
                val bundle = Bundle()
                this.onCreate(bundle)
            }
            Lifecycle.Event.ON_START -> {
                this.onStart()
            }
            Lifecycle.Event.ON_RESUME -> {
                this.onResume()
            }
            Lifecycle.Event.ON_PAUSE -> {
                this.onPause()
            }
            Lifecycle.Event.ON_STOP -> {
                this.onStop()
            }
            Lifecycle.Event.ON_DESTROY -> {
                this.onDestroy()
            }
            else -> throw IllegalStateException()
        }
    }
}

@Composable
fun rememberMapViewWithLifecycle(
    googleMapOptions: GoogleMapOptions? = null
): MapView {
    val context = LocalContext.current

    // Created once per composition slot. A later change to googleMapOptions does not rebuild the
    // view.
    val mapView = remember {
        MapView(context, googleMapOptions).apply {
            id = R.id.map_frag_id
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle

    // Adding an observer to a lifecycle that is already started replays the missed events, so the
    // MapView catches up to the current state. Leaving the composition destroys the view, which is
    // not used again; a lifecycle already destroyed has destroyed it through the observer.
    DisposableEffect(lifecycle, mapView) {
        val observer = mapView.getMapLifecycleObserver()
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
            if (lifecycle.currentState != Lifecycle.State.DESTROYED) mapView.onDestroy()
        }
    }

    return mapView
}
