/*
 * A suspend handler for map events that does nothing with them.
 */
package pl.pridaria.app.feature.map

internal class MapEventLambda : suspend (MapEvent) -> Unit {
    override suspend fun invoke(p1: MapEvent) {
    }
}
