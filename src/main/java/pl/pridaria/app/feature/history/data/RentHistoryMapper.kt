/*
 * Converts an API rental-history response into a RentHistory by passing each rental through the
 * shared rental details mapper.
 */
package pl.pridaria.app.feature.history.data

import pl.pridaria.api.model.RentalsHistory
import pl.pridaria.app.common.domain.ResponseMapper
import pl.pridaria.app.feature.summary.domain.RentalDetailsMapper

class RentHistoryMapper(
    private val rentalDetailsMapper: RentalDetailsMapper
) : ResponseMapper<RentalsHistory, RentHistory>() {
    override fun mapResponse(body: RentalsHistory): RentHistory {
        // Rentals keep the order in which the response lists them.
        return RentHistory(
            rents = body.rentals.map(rentalDetailsMapper::mapResponse)
        )
    }
}
