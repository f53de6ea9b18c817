package pl.pridaria.app.feature.summary

import pl.pridaria.app.feature.summary.data.RentalDetails

/**
 * Null rentalDetails until the rental has loaded; the route and distance show only with tracking.
 */
data class SummaryViewState(
    val isRouteTrackingEnabled: Boolean,
    val rentalDetails: RentalDetails?,
)
