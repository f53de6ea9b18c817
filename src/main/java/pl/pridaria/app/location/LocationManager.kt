/*
 * Supplies device location as a shared flow of LocationPoint values, fed by fused location
 * provider updates requested at high accuracy every five seconds. The callbackFlow polls every
 * five seconds until fine location permission is granted, then registers a callback on the main
 * looper and unregisters it when the flow closes. shareIn with Lazily starts that work for the
 * first subscriber and keeps it running in scope, replaying the latest point. The init block
 * subscribes once, so collection begins at construction. last() reads the replay cache, so it
 * throws until a first point has arrived.
 */
package pl.pridaria.app.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.Priority
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.shareIn
import pl.pridaria.app.common.log.Houston
import pl.pridaria.app.common.utils.runSafely
import pl.pridaria.app.domain.map.LocationPoint
import kotlin.time.Duration.Companion.seconds

class LocationManager(private val context: Context, fusedLocationProviderClient: FusedLocationProviderClient) :
    LocationSource {
    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Asks for a fix about every 5000 ms, with precision favoured over battery use.
     */
    private val locationRequest: LocationRequest =
        LocationRequest.create()
            .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
            .setInterval(5000L)

    @SuppressLint("MissingPermission")
    private val locationUpdates = callbackFlow {
        val callback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                // Only the newest location of each result is emitted, and results without one are
                // skipped; trySend does not suspend inside the callback.
                result.lastLocation?.let { location ->
                    trySend(
                        LocationPoint(
                            location.latitude,
                            location.longitude,
                        )
                    )
                }
            }
        }
        // Wait until the location permission has been granted
        while (!hasPermissions()) delay(5.seconds)
        Houston.d("Location updates started...")
        fusedLocationProviderClient.requestLocationUpdates(locationRequest, callback, Looper.getMainLooper())
            .addOnFailureListener { exception ->
                Houston.e(cause = exception, message = "Location updates finished.")
                // Closing with the exception ends the upstream flow, which then runs the
                // awaitClose block.
                close(exception)
            }
        // Keeps the producer alive until the flow is cancelled or closed, then unregisters the
        // callback so updates stop.
        awaitClose {
            fusedLocationProviderClient.removeLocationUpdates(callback)
        }
    }.shareIn(scope, started = SharingStarted.Lazily, replay = 1)

    init {
        // Subscribing here starts the Lazily-shared flow at construction; first() suspends until a
        // point arrives, which may include the wait for permission.
        scope.runSafely {
            with(locationUpdates.first()) {
                Houston.d("Initial location set to $this")
            }
        }
    }

    private fun hasPermissions() = ActivityCompat.checkSelfPermission(
        context,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * Opens this app's system settings page, where the user can grant location permission;
     * NEW_TASK is needed when context is not an Activity.
     */
    override fun forcePermission() {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", context.packageName, null),
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent, null)
    }

    override fun isAvailable(): Boolean = hasPermissions()

    override fun last(): LocationPoint = locationUpdates.replayCache.last()
    override fun updates(): SharedFlow<LocationPoint> = locationUpdates
}
