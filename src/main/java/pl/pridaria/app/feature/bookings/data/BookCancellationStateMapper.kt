/*
 * Reduces a cancellation response to an outcome: any error, whatever its code or body, is Error,
 * and any successful body is Success.
 */
package pl.pridaria.app.feature.bookings.data

import pl.pridaria.api.model.NbplError
import pl.pridaria.app.common.domain.ResponseMapper

class BookCancellationStateMapper : ResponseMapper<Any, BookCancellationState>() {

    override fun mapError(code: Int, error: NbplError?): BookCancellationState = BookCancellationState.Error

    override fun mapResponse(body: Any): BookCancellationState = BookCancellationState.Success
}
