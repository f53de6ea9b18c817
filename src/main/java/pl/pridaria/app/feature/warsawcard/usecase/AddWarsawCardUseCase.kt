/*
 * Registers a card by passing the number and type from the params to the repository, and reports
 * only whether that call succeeded.
 */
package pl.pridaria.app.feature.warsawcard.usecase

import pl.pridaria.api.model.VarsovianCardType
import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.WarsawCardRepository

class AddWarsawCardUseCase(
    private val warsawCardRepository: WarsawCardRepository,
) : BaseUseCase<AddWarsawCardUseCaseParams, Boolean>() {
    /**
     * The response body is ignored, so any unsuccessful response becomes false.
     */
    override suspend fun run(params: AddWarsawCardUseCaseParams): Boolean =
        warsawCardRepository.addWarsawCard(params.cardNumber, params.cardType).isSuccessful
}
