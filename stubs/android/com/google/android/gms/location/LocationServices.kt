// Stand-in for the fused location provider (play-services-location), which needs Google Play
// services on a device. Its client delivers, on each registered callback's looper, the location a
// test gives with deliver(), or at once the one the system property pridaria.location
// ("lat,lng") names. Every other call succeeds and does nothing.
package com.google.android.gms.location

import android.content.Context
import android.location.Location
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy

object LocationServices {
    private val callbacks = mutableMapOf<LocationCallback, Looper>()
    private var last: Location? = System.getProperty("pridaria.location")?.split(",")?.let { location(it[0].toDouble(), it[1].toDouble()) }

    @JvmStatic
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { proxy, method, args ->
            when (method.name) {
                "requestLocationUpdates" -> (args[1] as? LocationCallback)?.let { callback ->
                    synchronized(callbacks) { callbacks[callback] = args[2] as? Looper ?: Looper.getMainLooper() }
                    last?.let { send(callback, it) }
                }
                "removeLocationUpdates" -> synchronized(callbacks) { callbacks.remove(args[0]) }
                "hashCode" -> return@newProxyInstance System.identityHashCode(proxy)
                "equals" -> return@newProxyInstance proxy === args[0]
                "toString" -> return@newProxyInstance "FusedLocationProviderClient stand-in"
            }
            if (method.name == "getLastLocation") Tasks.forResult(last) else Tasks.forResult(null)
        } as FusedLocationProviderClient

    /** The device reports being at the point. */
    fun deliver(latitude: Double, longitude: Double) {
        val location = location(latitude, longitude).also { last = it }
        synchronized(callbacks) { callbacks.keys.toList() }.forEach { send(it, location) }
    }

    private fun send(callback: LocationCallback, location: Location) {
        val looper = synchronized(callbacks) { callbacks[callback] } ?: return
        Handler(looper).post { callback.onLocationResult(LocationResult.create(listOf(location))) }
    }

    private fun location(latitude: Double, longitude: Double) = Location("fused").apply {
        this.latitude = latitude
        this.longitude = longitude
        time = System.currentTimeMillis()
    }
}
