// Stand-ins for the Google Maps SDK's drawn objects (see ../GoogleMap.kt): they keep what the app
// set on them; remove takes them off the stand-in map.
package com.google.android.gms.maps.model

import android.graphics.Bitmap
import com.google.android.gms.dynamic.ObjectWrapper

class Marker internal constructor(options: MarkerOptions, private val onRemove: (Marker) -> Unit) {
    val position: LatLng = options.position
    var isVisible: Boolean = options.isVisible
    var icon: BitmapDescriptor? = options.icon
        private set
    var tag: Any? = null

    fun setIcon(descriptor: BitmapDescriptor?) {
        icon = descriptor
    }

    fun remove() = onRemove(this)
}

class Polygon internal constructor(options: PolygonOptions, private val onRemove: (Polygon) -> Unit) {
    val points: List<LatLng> = options.points
    var isClickable: Boolean = options.isClickable
    var tag: Any? = null

    fun remove() = onRemove(this)
}

class Polyline internal constructor(options: PolylineOptions, private val onRemove: (Polyline) -> Unit) {
    val points: List<LatLng> = options.points

    fun remove() = onRemove(this)
}

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromBitmap(image: Bitmap) = BitmapDescriptor(ObjectWrapper.wrap(image))
}
