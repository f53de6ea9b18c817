/*
 * Implements BookingRepository over the generated BookingApi, sending the service identifier as
 * clientId and the user's login key as authorization. Starting a booking converts the app's
 * aggregated bike-type list into the API model, one entry per type with its count.
 */
package pl.pridaria.app.domain.data.remote

import pl.pridaria.api.BookingApi
import pl.pridaria.api.model.BookingBeginInput
import pl.pridaria.api.model.BookingCancelInput
import pl.pridaria.app.domain.data.BookingRepository
import pl.pridaria.app.domain.map.BikeTypesAggregated
import pl.pridaria.app.domain.user.UserSource

class BookingApiRepository(
    private val bookingApi: BookingApi,
    private val userSource: UserSource,
) : BookingRepository {

    override suspend fun book(
        placeId: Int,
        models: List<BikeTypesAggregated>,
    ) = bookingApi.bookingControllerPostBookingBegin(
        clientId = userSource.domain(),
        authorization = userSource.loginKey(),
        bookingBeginInput = BookingBeginInput(
            placeId = placeId,
            bikeTypes = models.map {
                // The name is fully qualified because the domain BikeTypesAggregated is imported
                // under the same simple name; the domain name becomes model and count becomes
                // number.
                pl.pridaria.api.model.BikeTypesAggregated(model = it.name, number = it.count)
            },
        ),
    )

    override suspend fun cancel(bookingId: Int) = bookingApi.serviceControllerPostBookingCancel(
        clientId = userSource.domain(),
        authorization = userSource.loginKey(),
        bookingCancelInput = BookingCancelInput(id = bookingId),
    )
}
