/*
 * The two outcomes a booking cancellation can have, with no payload.
 */
package pl.pridaria.app.feature.bookings.data

sealed class BookCancellationState {
    data object Success : BookCancellationState()
    data object Error : BookCancellationState()
}
