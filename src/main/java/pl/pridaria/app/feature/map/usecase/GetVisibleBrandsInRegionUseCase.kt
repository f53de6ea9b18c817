/*
 * Keeps the cities whose bounds intersect the given region and returns their brands, doing the
 * filtering on the IO dispatcher.
 */
package pl.pridaria.app.feature.map.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pl.pridaria.api.model.MapsCity
import pl.pridaria.app.domain.map.LocationBounds
import pl.pridaria.app.domain.map.LocationPoint

class GetVisibleBrandsInRegionUseCase {
    suspend operator fun invoke(latLngBounds: LocationBounds, cities: List<MapsCity>): List<String> {
        return withContext(Dispatchers.IO) {
            // Output follows city order with no deduplication, so two matching cities of one brand
            // list it twice.
            cities.filter {
                // A null corner coordinate becomes 0.0, stretching that city's box to zero on that
                // axis.
                latLngBounds.intersects(
                    LocationBounds(
                        LocationPoint(it.bounds.southWest.lat?.toDouble() ?: 0.0, it.bounds.southWest.lng?.toDouble() ?: 0.0),
                        LocationPoint(it.bounds.northEast.lat?.toDouble() ?: 0.0, it.bounds.northEast.lng?.toDouble() ?: 0.0)
                    )
                )
            }.map { it.brand }
        }
    }
}
