package pl.pridaria.app.ui.components.permission

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale

/**
 * Checked on every composition: granted calls back once, a denial the system no longer asks about
 * opens app settings, otherwise the permission is requested.
 */
@Composable
@ExperimentalPermissionsApi
fun RequiredPermission(requester: PermissionRequester) {
    val context = LocalContext.current
    val permissionState = rememberPermissionState(requester.requestedPermissions)
    var requestDenied by remember { mutableStateOf(false) }
    // True when a request was denied and the system no longer offers a rationale. This state leads
    // to app settings instead of another request.
    val isPermanentlyDenied = requestDenied && !permissionState.status.shouldShowRationale
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { granted ->
        if (granted) {
            requester.onPermissionGranted()
        } else {
            requestDenied = true
            requester.onPermissionDenied()
        }
    }

    when {
        permissionState.status.isGranted -> {
            // Runs once each time the granted state is entered.
            LaunchedEffect(Unit) {
                requester.onPermissionGranted()
            }
        }
        isPermanentlyDenied -> {
            LaunchedEffect(Unit) {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", context.packageName, null)
                context.startActivity(intent)
            }
        }
        // A request denied in this showing is not asked again at once; the next showing asks.
        !requestDenied -> {
            // SideEffect waits until the composition commits, when the launcher is registered and
            // can be launched.
            SideEffect {
                launcher.launch(requester.requestedPermissions)
            }
        }
    }
}

/**
 * Same flow as the overload above, with plain callbacks that default to doing nothing.
 */
@Composable
@OptIn(ExperimentalPermissionsApi::class)
fun RequiredPermission(
    permission: String,
    onGranted: () -> Unit = {},
    onDenied: () -> Unit = {},
) {
    val context = LocalContext.current
    val permissionState = rememberPermissionState(permission)
    var requestDenied by remember { mutableStateOf(false) }
    val isPermanentlyDenied = requestDenied && !permissionState.status.shouldShowRationale
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { granted ->
        if (granted) {
            onGranted()
        } else {
            requestDenied = true
            onDenied()
        }
    }

    when {
        permissionState.status.isGranted -> {
            LaunchedEffect(Unit) {
                onGranted()
            }
        }
        isPermanentlyDenied -> {
            LaunchedEffect(Unit) {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", context.packageName, null)
                context.startActivity(intent)
            }
        }
        !requestDenied -> {
            SideEffect {
                launcher.launch(permission)
            }
        }
    }
}
