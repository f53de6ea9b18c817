// Stand-in for the Google Maps SDK's MapView (see GoogleMap.kt here): an empty view whose map is
// the stand-in GoogleMap, handed to getMapAsync on the main looper as the SDK does.
package com.google.android.gms.maps

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout

class MapView @JvmOverloads constructor(context: Context, options: GoogleMapOptions? = null) : FrameLayout(context) {
    val map = GoogleMap()

    fun getMapAsync(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }

    fun onCreate(savedInstanceState: Bundle?) = Unit
    fun onStart() = Unit
    fun onResume() = Unit
    fun onPause() = Unit
    fun onStop() = Unit
    fun onDestroy() = Unit
    fun onLowMemory() = Unit
    fun onSaveInstanceState(outState: Bundle) = Unit
}
