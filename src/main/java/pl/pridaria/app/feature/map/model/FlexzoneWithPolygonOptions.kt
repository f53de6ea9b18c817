/*
 * Turns a flexzone response into polygons and tracks whether each one is drawn. from yields one
 * instance per flexzone with a non-empty outline. show adds the polygon to a GoogleMap once,
 * remove takes it off, and isInRegion tests the outline's box against an area.
 */
package pl.pridaria.app.feature.map.model

import android.graphics.Color
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolygonOptions
import pl.pridaria.api.proxy.model.LocationFlexzone
import pl.pridaria.app.domain.map.LocationBounds
import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.feature.map.marker.NPolygon
import pl.pridaria.app.feature.map.marker.NPolygonOptions

/**
 * A flexzone's polygon options, drawn on show and taken off the map on remove. bounds is the box
 * around the outer ring.
 */
class FlexzoneWithPolygonOptions(
    val id: Int,
    val domain: String,
    private val options: NPolygonOptions,
    private val bounds: LocationBounds,
) {
    private var polygon: NPolygon? = null

    fun show(map: Any) {
        // Already drawn, so it returns: a second addPolygon would put a duplicate polygon on the
        // map.
        if (polygon != null) return
        // map must be a GoogleMap and options must hold PolygonOptions; any other type throws
        // ClassCastException.
        val added = (map as GoogleMap).addPolygon(options.polygonOptions as PolygonOptions)
        added.tag = options.tag
        added.isClickable = true
        polygon = NPolygon(added)
    }

    fun remove() {
        polygon?.remove()
        // Clearing the reference lets a later show draw the polygon again.
        polygon = null
    }

    /**
     * Compares boxes only, so a region that overlaps the outline's box counts even if it misses
     * the polygon's actual shape.
     */
    fun isInRegion(region: LocationBounds): Boolean = region.intersects(bounds)

    companion object {
        /**
         * GeoJSON polygons: the first ring is the outline, the others are holes; points are
         * [longitude, latitude].
         */
        fun from(locationFlexzone: LocationFlexzone): List<FlexzoneWithPolygonOptions> =
            locationFlexzone.geojson.flexzones.orEmpty().mapNotNull { flexzone ->
                val rings = flexzone.geometry.coordinates.map { ring -> ring.map { LatLng(it[1], it[0]) } }
                // A flexzone with no rings is skipped, so the result can hold fewer entries than
                // the response.
                val outline = rings.firstOrNull() ?: return@mapNotNull null
                // Color.parseColor throws IllegalArgumentException on an unparseable color, which
                // aborts the whole list and not just this zone.
                val options = PolygonOptions()
                    .addAll(outline)
                    .strokeColor(Color.parseColor(flexzone.properties.color))
                    .fillColor(Color.parseColor(flexzone.properties.fill))
                    .clickable(true)
                rings.drop(1).forEach { options.addHole(it) }
                // Bounds come from the outline alone. For example, points (52.2, 21.0) and (52.1,
                // 21.1) give corners (52.1, 21.0) and (52.2, 21.1).
                FlexzoneWithPolygonOptions(
                    id = flexzone.properties.flexzoneId,
                    domain = locationFlexzone.domain,
                    options = NPolygonOptions(options, locationFlexzone.domain),
                    bounds = LocationBounds(
                        LocationPoint(outline.minOf { it.latitude }, outline.minOf { it.longitude }),
                        LocationPoint(outline.maxOf { it.latitude }, outline.maxOf { it.longitude })
                    )
                )
            }
    }
}
