package pl.pridaria.app.domain.rent

import java.util.concurrent.ConcurrentHashMap
import pl.pridaria.app.feature.summary.data.RentalDetails

/**
 * Rental details already fetched, by rental id, so summary screens need not ask again.
 */
class RentalDetailsCache {
    private val details = ConcurrentHashMap<String, RentalDetails>()

    fun put(rentalDetails: RentalDetails) {
        details[rentalDetails.id] = rentalDetails
    }

    fun get(id: String): RentalDetails? = details[id]
}
