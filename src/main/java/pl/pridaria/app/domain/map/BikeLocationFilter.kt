package pl.pridaria.app.domain.map

/**
 * Map filter by where bikes stand; both false shows every bike.
 */
data class BikeLocationFilter(
    val stationsOnly: Boolean = false,
    val freestandingOnly: Boolean = false,
)
