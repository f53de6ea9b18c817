/*
 * Books bikes at a place after checking the login key: an inactive account returns early,
 * otherwise the repository's booking result is mapped to a BookBikeState.
 */
package pl.pridaria.app.feature.booking.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.remote.BookingApiRepository
import pl.pridaria.app.domain.map.BikeTypesAggregated
import pl.pridaria.app.feature.booking.data.BookBikeState
import pl.pridaria.app.feature.booking.data.BookBikeStateMapper
import pl.pridaria.app.feature.profile.usecase.GetLoginKeyCheckUseCase

class BookUseCase(
    private val bookingApiRepository: BookingApiRepository,
    private val bookBikeStateMapper: BookBikeStateMapper,
    private val getLoginKeyCheckUseCase: GetLoginKeyCheckUseCase,
) : BaseUseCase<BookUseCase.BookBikesUseCaseInput, BookBikeState>() {

    override suspend fun run(input: BookBikesUseCaseInput): BookBikeState {
        // A null check result lets booking go ahead; only a non-null, inactive result stops it
        // before the repository's book is called.
        getLoginKeyCheckUseCase.run(Unit)?.let { check ->
            if (!check.isActive) {
                return BookBikeState.AccountInactive
            }
        }

        val bikes = input.bikes
        val placeId = input.placeId

        return bookingApiRepository
            .book(
                placeId,
                bikes,
            )
            .let(bookBikeStateMapper::map)
    }

    /**
     * Pairs the place id with the aggregated bike types to book there.
     */
    data class BookBikesUseCaseInput(
        val placeId: Int,
        val bikes: List<BikeTypesAggregated>,
    )
}
