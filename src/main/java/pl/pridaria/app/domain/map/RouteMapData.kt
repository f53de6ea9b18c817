package pl.pridaria.app.domain.map

/**
 * A walking route drawn on the map as one polyline through these points.
 */
data class RouteMapData(
    val lines: List<LocationPoint>,
)
