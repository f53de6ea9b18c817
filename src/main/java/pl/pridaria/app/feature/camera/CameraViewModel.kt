/*
 * Holds camera-screen state: whether the camera permission was granted, the CameraX Camera that
 * the screen binds and assigns, and the torch state. It turns UI events into navigation or a
 * failure text bar.
 */
package pl.pridaria.app.feature.camera

import android.Manifest
import android.content.res.Resources
import androidx.camera.core.Camera
import pl.pridaria.app.R
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.permission.PermissionRequester
import pl.pridaria.app.ui.components.textbar.Duration
import pl.pridaria.app.ui.components.textbar.TextBarHost
import pl.pridaria.app.ui.components.textbar.Type

class CameraViewModel (
    private val textBarHost: TextBarHost,
    private val resources: Resources,
    private val navigator: Navigator
) : PridariaViewModel(), PermissionRequester {

    /**
     * Starts off, matching the flash-off icon, and flips only when a Camera exists, so it follows
     * the torch requests actually sent.
     */
    private var flashlightState : Boolean = false
    private var hasPermission : Boolean = false
    var camera: Camera? = null
    override val requestedPermissions: String
        get() = Manifest.permission.CAMERA

    fun switchCamera() {
    }

    fun goBack() {
        navigator.goBack()
    }

    override fun onPermissionDenied() {
        textBarHost.show(
            text = resources.getString(R.string.camera_permission_denied),
            type = Type.Failure,
            duration = Duration.Extended
        )
    }

    override fun onPermissionGranted() {
        hasPermission = true
    }

    fun takePhoto() {
        // Shutter taps are ignored until onPermissionGranted has set the flag.
        if(hasPermission)
        navigator.navigate(NavigationCommand.Map)
    }

    fun toggleFlashlight() {
        // While camera is null the ?. chain skips both the torch call and the flag flip, so the
        // stored state does not drift from the device.
        camera?.cameraControl?.let { res ->
            res.enableTorch(!flashlightState)
            flashlightState = !flashlightState
        }

    }

}
