/*
 * Hilt wiring for location: provides a FusedLocationProviderClient built from the context and
 * binds LocationManager as the LocationSource implementation.
 */
package pl.pridaria.app.location

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
class LocationModule {
    @Provides
    @Singleton
    fun locationFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    @Module
    @InstallIn(SingletonComponent::class,)
    abstract class Bindings {
        @Binds
        abstract fun bindLocationSource(locationManager: LocationManager): LocationSource
    }
}
