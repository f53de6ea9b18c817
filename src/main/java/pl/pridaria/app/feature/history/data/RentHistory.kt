/*
 * Holds one loaded page of rental history as mapped rental details.
 */
package pl.pridaria.app.feature.history.data

import pl.pridaria.app.feature.summary.data.RentalDetails

data class RentHistory(
    val rents: List<RentalDetails>
)
