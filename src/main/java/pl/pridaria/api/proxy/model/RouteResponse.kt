/*
 * Models a nested route response: routes hold legs, legs hold steps, and each step holds start and
 * end points read from start_location and end_location.
 */
package pl.pridaria.api.proxy.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RouteResponse(
    @Json(name = "routes")
    val routes: List<MapRoute>,
) {
    /**
     * Each level declares its list as non-nullable, so a JSON null list cannot be represented in
     * these types.
     */
    @JsonClass(generateAdapter = true)
    public data class MapRoute(
        @Json(name = "legs")
        val legs: List<MapLeg>,
    ) {
        @JsonClass(generateAdapter = true)
        public data class MapLeg(
            @Json(name = "steps")
            val steps: List<MapStep>,
        ) {
            @JsonClass(generateAdapter = true)
            public data class MapStep(
                @Json(name = "start_location")
                val start: RoutePoint,
                @Json(name = "end_location")
                val end: RoutePoint,
            ) {
                /**
                 * Coordinates are non-nullable Double values taken from the keys lat and lng.
                 */
                @JsonClass(generateAdapter = true)
                public data class RoutePoint(
                    @Json(name = "lat")
                    val lat: Double,
                    @Json(name = "lng")
                    val lng: Double,
                )
            }
        }
    }
}
