/*
 * Maps the lock-return check to ReturnBikeState: a success becomes ReadyForReturn for the station
 * in the reply, and three error codes get states of their own.
 */
package pl.pridaria.app.domain.mapper

import pl.pridaria.api.model.CheckLockReturnRes
import pl.pridaria.api.model.NbplError
import pl.pridaria.api.model.NbplErrorCode
import pl.pridaria.app.common.domain.ResponseMapper
import pl.pridaria.app.domain.bike.ReturnBikeState

class ReturnBikeStateMapper : ResponseMapper<CheckLockReturnRes, ReturnBikeState>() {

    /**
     * Any other error code, or a missing error body, gives null.
     */
    override fun mapError(code: Int, error: NbplError?): ReturnBikeState? = when (error?.errorCode) {
        NbplErrorCode._211, NbplErrorCode._210 -> ReturnBikeState.NoStationAvailable
        NbplErrorCode._209 -> ReturnBikeState.IncompatibleBikeType
        else -> null
    }

    /**
     * toPlainString avoids exponent form, so a number held as 1E+3 gives "1000".
     */
    override fun mapResponse(body: CheckLockReturnRes): ReturnBikeState =
        ReturnBikeState.ReadyForReturn(body.place.number.toPlainString(), body.place.name)
}
