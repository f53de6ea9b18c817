/*
 * Fetches the card from the repository and returns the response body as the result.
 */
package pl.pridaria.app.feature.warsawcard.usecase

import pl.pridaria.api.model.VarsovianCard
import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.WarsawCardRepository

class GetWarsawCardUseCase(
    private val warsawCardRepository: WarsawCardRepository,
) : BaseUseCase<Unit, VarsovianCard?>() {
    /**
     * The result is null whenever the response carries no body, for example on failure.
     */
    override suspend fun run(params: Unit): VarsovianCard? =
        warsawCardRepository.getWarsawCard().body()
}
