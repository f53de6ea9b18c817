package pl.pridaria.app.feature.wallet.data

import pl.pridaria.api.model.Ad

/**
 * What WalletScreen shows. GetWalletStateUseCase fills balance, isActive, latestTransactions and
 * freeMinutes; WalletViewModel adds the ad and the remote config's button flags, and clears
 * isLoading once those flags are known.
 */
data class WalletState(
    val balance: String? = null,
    val isActive: Boolean = false,
    val latestTransactions: List<Transaction>? = null,
    val freeMinutes: String = "",
    val ad: Ad? = null,
    val showPaymentCardButton: Boolean = false,
    val showFundsButton: Boolean = false,
    val showVoucherButton: Boolean = false,
    val showSubscriptionButton: Boolean = false,
    val isLoading: Boolean = true,
)
