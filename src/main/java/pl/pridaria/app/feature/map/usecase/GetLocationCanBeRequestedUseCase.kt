package pl.pridaria.app.feature.map.usecase

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * True when GPS is on and the fine location permission is granted, so a location can be fetched.
 */
class GetLocationCanBeRequestedUseCase(
    private val context: Context,
    private val getIsGpsEnabledUseCase: GetIsGpsEnabledUseCase
) {
    operator fun invoke(): Boolean = getIsGpsEnabledUseCase() &&
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
        PackageManager.PERMISSION_GRANTED
}
