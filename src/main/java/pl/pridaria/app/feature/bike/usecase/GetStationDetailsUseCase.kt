/*
 * Loads the place for the given BigDecimal id and lets GetStationDetailMapper turn the repository
 * result into a Place or a StationDetailError.
 */
package pl.pridaria.app.feature.bike.usecase

import java.math.BigDecimal

import pl.pridaria.api.model.Place
import pl.pridaria.app.common.data.Either
import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.remote.PlaceApiRepository
import pl.pridaria.app.feature.bike.data.StationDetailError
import pl.pridaria.app.feature.bike.domain.GetStationDetailMapper

class GetStationDetailsUseCase(
    private val bikeApiRepository: PlaceApiRepository,
    private val mapper: GetStationDetailMapper,
) : BaseUseCase<BigDecimal, Either<Place, StationDetailError>>() {

    /**
     * The field named bikeApiRepository holds a PlaceApiRepository, so this calls placeDetails.
     */
    override suspend fun run(params: BigDecimal): Either<Place, StationDetailError> =
        mapper.map(bikeApiRepository.placeDetails(params))

}
