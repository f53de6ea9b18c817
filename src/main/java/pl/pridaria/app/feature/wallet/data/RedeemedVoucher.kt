package pl.pridaria.app.feature.wallet.data

import kotlinx.serialization.Serializable

/**
 * A voucher the backend accepted; travels to VoucherSummaryScreen as the route argument.
 */
@Serializable
data class RedeemedVoucher(
    val title: String,
    val description: String,
)
