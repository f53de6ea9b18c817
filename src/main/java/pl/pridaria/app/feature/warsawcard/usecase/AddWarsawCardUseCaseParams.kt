/*
 * Carries the card number and type that AddWarsawCardUseCase forwards to the repository.
 */
package pl.pridaria.app.feature.warsawcard.usecase

import pl.pridaria.api.model.VarsovianCardType

data class AddWarsawCardUseCaseParams(
    val cardNumber: String,
    val cardType: VarsovianCardType,
)
