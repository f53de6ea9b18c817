package pl.pridaria.app.ui.components.permission

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalContext
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale

/**
 * Checked on every composition: granted calls back, the rationale state opens app settings,
 * otherwise the permission is requested.
 */
@Composable
@ExperimentalPermissionsApi
fun RequiredPermission(requester: PermissionRequester) {
    val context = LocalContext.current
    val permissionState = rememberPermissionState(requester.requestedPermissions)
    // True when the system says a rationale should be shown. This state leads to app settings
    // instead of another request.
    val isPermanentlyDenied = permissionState.status.shouldShowRationale
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { granted ->
        if (granted) {
            requester.onPermissionGranted()
        } else {
            requester.onPermissionDenied()
        }
    }

    when {
        permissionState.status.isGranted -> {
            // Runs on every recomposition while granted, so onPermissionGranted can be called more
            // than once.
            requester.onPermissionGranted()
        }
        isPermanentlyDenied -> {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", context.packageName, null)
            context.startActivity(intent)
        }
        else -> {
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
    val isPermanentlyDenied = permissionState.status.shouldShowRationale
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { granted ->
        if (granted) {
            onGranted()
        } else {
            onDenied()
        }
    }

    when {
        permissionState.status.isGranted -> {
            onGranted()
        }
        isPermanentlyDenied -> {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", context.packageName, null)
            context.startActivity(intent)
        }
        else -> {
            SideEffect {
                launcher.launch(permission)
            }
        }
    }
}
