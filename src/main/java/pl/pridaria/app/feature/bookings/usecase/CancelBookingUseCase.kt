/*
 * Cancels a booking through the remote repository and turns the repository's reply into a
 * BookCancellationState using the mapper; run is the BaseUseCase hook that receives the booking
 * id.
 */
package pl.pridaria.app.feature.bookings.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.remote.BookingApiRepository
import pl.pridaria.app.feature.bookings.data.BookCancellationState
import pl.pridaria.app.feature.bookings.data.BookCancellationStateMapper

class CancelBookingUseCase(
    private val bookingApiRepository: BookingApiRepository,
    private val bookCancellationStateMapper: BookCancellationStateMapper
) : BaseUseCase<Int, BookCancellationState>() {
    override suspend fun run(bookingId: Int): BookCancellationState {
        return bookingApiRepository
            .cancel(bookingId)
            .let(bookCancellationStateMapper::map)
    }
}
