/*
 * Maps a station lookup to an Either, with the Place on Left or NotFound on Right.
 */
package pl.pridaria.app.feature.bike.domain

import pl.pridaria.api.model.NbplError
import pl.pridaria.api.model.Place
import pl.pridaria.app.common.data.Either
import pl.pridaria.app.common.domain.ResponseMapper
import pl.pridaria.app.feature.bike.data.StationDetailError

class GetStationDetailMapper : ResponseMapper<Place, Either<Place, StationDetailError>>() {

    /**
     * Only code 404 counts here, whatever the error body says. Other failures give null.
     */
    override fun mapError(code: Int, error: NbplError?): Either<Place, StationDetailError>? =
        if (code == 404) Either.Right(StationDetailError.NotFound) else null

    /**
     * The Place is passed through as it came.
     */
    override fun mapResponse(body: Place): Either<Place, StationDetailError> = Either.Left(body)
}
