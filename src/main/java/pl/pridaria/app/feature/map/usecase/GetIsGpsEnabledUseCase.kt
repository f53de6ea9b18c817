/*
 * Reports whether the GPS provider is enabled, reading it afresh on each call; other location
 * providers are not considered.
 */
package pl.pridaria.app.feature.map.usecase

import android.content.Context
import android.location.LocationManager

class GetIsGpsEnabledUseCase(private val context: Context) {
    operator fun invoke(): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
}
