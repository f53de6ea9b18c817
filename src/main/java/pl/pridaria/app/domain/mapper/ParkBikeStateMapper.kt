/*
 * Maps the park reply to ParkBikeState without reading the RentalDetails body: a success gives
 * Success, and every error gives Failure with its code.
 */
package pl.pridaria.app.domain.mapper

import pl.pridaria.api.model.NbplError
import pl.pridaria.api.model.RentalDetails
import pl.pridaria.app.common.domain.ResponseMapper
import pl.pridaria.app.domain.bike.ParkBikeState

class ParkBikeStateMapper : ResponseMapper<RentalDetails, ParkBikeState>() {

    override fun mapError(code: Int, error: NbplError?): ParkBikeState = ParkBikeState.Failure(code)

    override fun mapResponse(body: RentalDetails): ParkBikeState = ParkBikeState.Success
}
