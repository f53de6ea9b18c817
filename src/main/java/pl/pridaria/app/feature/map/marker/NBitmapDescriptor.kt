/*
 * Holds a bitmap descriptor typed as Any; NMap.getBitmapDescriptor returns this wrapper.
 */
package pl.pridaria.app.feature.map.marker

data class NBitmapDescriptor(val bitmapDescriptor: Any)
