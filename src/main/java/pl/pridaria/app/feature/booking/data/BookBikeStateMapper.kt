/*
 * Maps booking-start responses to BookBikeState. Every successful body becomes Success, whatever
 * it holds.
 */
package pl.pridaria.app.feature.booking.data

import pl.pridaria.api.model.BookingBeginRes
import pl.pridaria.api.model.NbplError
import pl.pridaria.api.model.NbplErrorCode
import pl.pridaria.app.common.domain.ResponseMapper

class BookBikeStateMapper : ResponseMapper<BookingBeginRes, BookBikeState>() {

    override fun mapError(code: Int, error: NbplError?): BookBikeState =
        when {
            // This is checked before the status, so a 423 carrying error code _301 still yields
            // AccountInactive. A null error skips this branch.
            error?.errorCode == NbplErrorCode._301 -> BookBikeState.AccountInactive
            code == 423 -> BookBikeState.LimitReached
            else -> BookBikeState.Error
        }

    override fun mapResponse(body: BookingBeginRes): BookBikeState = BookBikeState.Success
}
