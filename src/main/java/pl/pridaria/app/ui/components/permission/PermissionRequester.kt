package pl.pridaria.app.ui.components.permission

/**
 * What RequiredPermission asks for and whom it tells the outcome.
 */
interface PermissionRequester {
    val requestedPermissions: String

    fun onPermissionGranted()

    fun onPermissionDenied()
}
