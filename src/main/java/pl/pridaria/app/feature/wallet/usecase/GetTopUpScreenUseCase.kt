/*
 * Fetches the payment form from the repository and passes it straight to the mapper, returning the
 * mapper's string unchanged.
 */
package pl.pridaria.app.feature.wallet.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.WalletRepository
import pl.pridaria.app.feature.wallet.domain.PaymentFormMapper

class GetTopUpScreenUseCase(
    private val walletRepository: WalletRepository,
    private val mapper: PaymentFormMapper
) : BaseUseCase<Unit, String>() {

    override suspend fun run(params: Unit): String = mapper.map(walletRepository.getPaymentForm())
}
