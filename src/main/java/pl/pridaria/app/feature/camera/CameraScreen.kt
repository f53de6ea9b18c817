/*
 * Shows a back-camera CameraX preview under an app bar, with a hint banner over the preview and
 * shutter and switch buttons below, and sends every user action to a Hilt-provided
 * CameraViewModel. The provider future is remembered, and once it completes on the main executor
 * the preview is bound to the composition's lifecycle owner. The resulting Camera is handed to the
 * view model, which the flash button then drives. Permission results reach the view model through
 * RequiredPermission.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package pl.pridaria.app.feature.camera

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.app.R
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.Dark600
import pl.pridaria.app.theme.common.Info50
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.permission.RequiredPermission

@Composable
fun CameraScreen() {
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // remember keeps one provider future for this composition, so recompositions do not request
    // the provider again and the factory below listens to that same future.
    val cameraProviderFuture = remember { ProcessCameraProvider.getInstance(context) }
    val model = hiltViewModel<CameraViewModel>()
    // The view model is passed as the PermissionRequester: it names the camera permission and
    // reacts to grant and denial, and the grant decides whether takePhoto does anything.
    RequiredPermission(
        requester = model
    )
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Dark600)
            .systemBarsPadding()
    ) {
        // The icon is always the flash-off drawable whatever the torch state; tapping it toggles
        // the torch through the Camera stored on the view model.
        AppBar(
            icon = R.drawable.ic_flash_off,
            title = stringResource(R.string.camera_screen_title),
            onBack = {
                model.goBack()
            },
            style = AppBar.Style.Camera,
            onIconClick = {
                model.toggleFlashlight()
            }
        )
        Spacer(modifier = Modifier.height(28.dp))
        // weight(1f) gives the preview all the height left after the app bar, the 28dp spacer and
        // the 150dp control row.
        Box(modifier = Modifier.weight(1f)) {
            AndroidView(
                modifier = Modifier.fillMaxSize(),
                factory = { context ->
                    val previewView = PreviewView(context)
                    val executor = ContextCompat.getMainExecutor(context)
                    cameraProviderFuture.addListener({
                        // The listener runs only after the future completes, so get() returns at
                        // once instead of blocking the main thread.
                        val cameraProvider = cameraProviderFuture.get()
                        val preview = Preview.Builder().build()
                        preview.setSurfaceProvider(previewView.surfaceProvider)
                        val cameraSelector = CameraSelector.Builder()
                            .requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
                        // Clearing earlier bindings first leaves this preview as the only use case
                        // bound to the provider.
                        cameraProvider.unbindAll()
                        // Binding to lifecycleOwner lets the camera start and stop with the
                        // screen; until this runs model.camera stays null and flash taps do
                        // nothing.
                        model.camera =
                            cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, preview)
                    }, executor)
                    previewView
                })
            // Declared after AndroidView, so the hint banner is drawn on top of the preview, 16dp
            // below its top edge.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .align(Alignment.TopCenter)
                    .clip(RoundedCornerShape(12.dp))
                    .background(Info50),
            ) {
                Text(
                    text = stringResource(R.string.camera_hint),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .align(Alignment.Center),
                    color = Dark500,
                    fontSize = 14.sp,
                    lineHeight = 21.sp
                )
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(150.dp)
        ) {
            Image(
                painter = painterResource(R.drawable.ic_camera_shutter),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.Center)
                    .clickable {
                        model.takePhoto()
                    }
            )
            Image(
                painter = painterResource(R.drawable.ic_camera_switch),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 26.dp)
                    .clickable {
                        model.switchCamera()
                    }
            )
        }
    }

}
