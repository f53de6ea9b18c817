/*
 * Loads the full transaction list from the repository and converts it through the mapper,
 * returning every mapped item in the mapper's order with no filtering or limit.
 */
package pl.pridaria.app.feature.wallet.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.WalletRepository
import pl.pridaria.app.feature.wallet.data.Transaction
import pl.pridaria.app.feature.wallet.domain.TransactionHistoryMapper

class GetTransactionHistoryUseCase(
    private val walletRepository: WalletRepository,
    private val mapper: TransactionHistoryMapper
) : BaseUseCase<Unit, List<Transaction>>() {

    override suspend fun run(params: Unit): List<Transaction> = mapper.map(walletRepository.transactionsList())
}
