package pl.pridaria.app.feature.rent

import android.Manifest
import android.location.LocationManager.GPS_PROVIDER
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import org.robolectric.Shadows.shadowOf
import pl.pridaria.app.PridariaApplication
import pl.pridaria.app.PridariaDriver
import pl.pridaria.app.appLocationManager
import pl.pridaria.app.appLocationScope
import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.location.LocationManager
import pl.pridaria.stubs.Booking
import pl.pridaria.stubs.Rental

/**
 * Stops the app's own location updates (they ask Play services, which Robolectric lacks) and makes
 * its location source report the point instead, when one is given. Called before the app starts.
 */
internal fun standAt(lat: Double? = null, lng: Double = 0.0) {
    val manager = appLocationManager()
    appLocationScope().cancel()
    if (lat == null) return
    val updates = MutableSharedFlow<LocationPoint>(replay = 1).apply { tryEmit(LocationPoint(lat, lng)) }
    LocationManager::class.java.getDeclaredField("locationUpdates").apply { isAccessible = true }.set(manager, updates)
}

/** Runs [block] with the location permission granted and GPS on, as the rent screens require. */
internal fun withLocationPermission(block: () -> Unit) {
    val context = ApplicationProvider.getApplicationContext<PridariaApplication>()
    shadowOf(context.getSystemService(android.location.LocationManager::class.java)).setProviderEnabled(GPS_PROVIDER, true)
    shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    try {
        block()
    } finally {
        shadowOf(context).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }
}

/** The test user's ride on [bikeNumber], started [minutesAgo] minutes ago, as the stand-in's rent handler records one. */
internal fun PridariaDriver.riding(bikeNumber: Int, minutesAgo: Int = 0): Rental = synchronized(standIn.state) {
    val s = standIn.state
    val bike = s.bike(bikeNumber)!!
    Rental(s.newId(), s.userByMobile(PridariaDriver.TEST_PHONE)!!.id, bike, s.station(bike.placeNumber), bike.lat, bike.lng, s.now() - minutesAgo * 60).also {
        s.rentals += it
        bike.rentalId = it.id
        bike.placeNumber = null
    }
}

/** The test user's booking of [count] free bikes at station [stationNumber]. */
internal fun PridariaDriver.booked(stationNumber: Int, count: Int = 1): Booking = synchronized(standIn.state) {
    val s = standIn.state
    val station = s.station(stationNumber)!!
    Booking(s.newId(), s.userByMobile(PridariaDriver.TEST_PHONE)!!.id, station, s.freeBikesAt(station).take(count), s.now() + 15 * 60).also { b ->
        b.bikes.forEach { it.bookingId = b.id }
        s.bookings += b
    }
}

/** [await] that lists what the screen shows when the text does not come. */
internal fun PridariaDriver.see(text: String, timeoutMs: Long = 10_000) {
    try {
        await(text, timeoutMs)
    } catch (e: Throwable) {
        throw AssertionError("'$text' not shown; the screen shows ${texts()}", e)
    }
}
