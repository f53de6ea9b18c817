package pl.pridaria.app.domain.mapper

import pl.pridaria.api.proxy.model.RouteResponse
import pl.pridaria.app.common.domain.ResponseMapper
import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.domain.map.RouteMapData

/**
 * Turns the first Directions route into the polyline points: the start of every step, then the end
 * of the last one. No route gives no points.
 */
class MapRoutesMapper : ResponseMapper<RouteResponse, RouteMapData>() {
    override fun mapResponse(body: RouteResponse): RouteMapData {
        val steps = body.routes.firstOrNull()?.legs.orEmpty().flatMap { it.steps }
        val points = steps.map { LocationPoint(it.start.lat, it.start.lng) } +
            listOfNotNull(steps.lastOrNull()?.let { LocationPoint(it.end.lat, it.end.lng) })
        return RouteMapData(points)
    }
}
