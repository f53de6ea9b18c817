/*
 * Maps a rent reply, with the ActiveRental on Left or LimitReached on Right.
 */
package pl.pridaria.app.feature.bike.domain

import pl.pridaria.api.model.ActiveRental
import pl.pridaria.api.model.NbplError
import pl.pridaria.api.model.NbplErrorCode
import pl.pridaria.app.common.data.Either
import pl.pridaria.app.common.domain.ResponseMapper
import pl.pridaria.app.feature.bike.data.RentError

class RentMapper : ResponseMapper<ActiveRental, Either<ActiveRental, RentError>>() {

    /**
     * Code 423 gives LimitReached unless its error code is _202. That case, like any other code,
     * gives null. A 423 with no error body counts as the limit.
     */
    override fun mapError(code: Int, error: NbplError?): Either<ActiveRental, RentError>? =
        if (code == 423 && error?.errorCode != NbplErrorCode._202) Either.Right(RentError.LimitReached) else null

    override fun mapResponse(body: ActiveRental): Either<ActiveRental, RentError> = Either.Left(body)
}
