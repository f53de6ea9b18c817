/*
 * Removes the stored card through the repository and returns whether the response was successful;
 * it needs no input, so its params type is Unit.
 */
package pl.pridaria.app.feature.warsawcard.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.WarsawCardRepository

class DeleteWarsawCardUseCase(
    private val warsawCardRepository: WarsawCardRepository,
) : BaseUseCase<Unit, Boolean>() {
    override suspend fun run(params: Unit): Boolean =
        warsawCardRepository.deleteWarsawCard().isSuccessful
}
