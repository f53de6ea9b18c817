package pl.pridaria.app.ui.components.permission

/**
 * What RequiredPermission asks for and whom it tells the outcome.
 */
interface PermissionRequester {
    val requestedPermissions: String

    /** A requester with nothing to do once the permission is granted (the scanner) keeps this. */
    fun onPermissionGranted() {}

    fun onPermissionDenied()
}
