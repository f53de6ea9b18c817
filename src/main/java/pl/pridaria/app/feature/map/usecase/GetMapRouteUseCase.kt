/*
 * Fetches a route between two location points from the repository and converts the raw result into
 * route data through the mapper, run as a use case by the base class.
 */
package pl.pridaria.app.feature.map.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.GoogleMapRepository
import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.domain.map.RouteMapData
import pl.pridaria.app.domain.mapper.MapRoutesMapper

class GetMapRouteUseCase(
    private val repository: GoogleMapRepository,
    private val mapRoutesMapper: MapRoutesMapper
) : BaseUseCase<Pair<LocationPoint, LocationPoint>, RouteMapData>() {
    /**
     * The pair's first point goes in as the repository's first argument and the second point as
     * its second.
     */
    override suspend fun run(params: Pair<LocationPoint, LocationPoint>): RouteMapData =
        mapRoutesMapper.map(
            repository.getMapRoutes(params.first, params.second)
        )
}
