/*
 * Builds a wallet summary from a login-key check plus a fresh transaction fetch: a formatted
 * credit balance, the active flag, the first few mapped transactions and free time in whole
 * minutes.
 */
package pl.pridaria.app.feature.wallet.usecase

import java.util.concurrent.TimeUnit
import pl.pridaria.api.model.UserLoginkeyCheck
import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.common.utils.AmountFormatter
import pl.pridaria.app.domain.data.WalletRepository
import pl.pridaria.app.feature.wallet.data.WalletState
import pl.pridaria.app.feature.wallet.domain.WalletStateMapper

class GetWalletStateUseCase(
    private val walletRepository: WalletRepository,
    private val mapper: WalletStateMapper
) : BaseUseCase<UserLoginkeyCheck, WalletState>() {

    /**
     * The free seconds are truncated, not rounded, so 150 seconds gives "2".
     */
    override suspend fun run(check: UserLoginkeyCheck) = WalletState(
        balance = AmountFormatter.format(check.credits),
        isActive = check.isActive,
        latestTransactions = mapper.map(walletRepository.transactionsList()).take(SIZE),
        freeMinutes = TimeUnit.SECONDS.toMinutes(check.freeSeconds.toLong()).toString()
    )

    companion object {
        // Caps latestTransactions, and take returns fewer when the list is shorter.
        private const val SIZE = 3
    }
}
