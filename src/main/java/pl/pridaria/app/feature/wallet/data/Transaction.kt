package pl.pridaria.app.feature.wallet.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import pl.pridaria.api.model.UserTransactionType
import pl.pridaria.app.R
import pl.pridaria.app.theme.common.Danger500
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.Success500

/**
 * One row of the wallet history, already formatted for display by TransactionMapper.
 * The optional fields are null when the entry has no such detail.
 */
data class Transaction(
    val type: UserTransactionType,
    val amount: String,
    val balanceImpact: BalanceImpact,
    val humanizedText: String,
    val rentalId: String,
    val shortDisplayDate: String,
    val longDisplayDate: String,
    val historyPeriod: String,
    val rentalPrice: String? = null,
    val usedFreeMinutes: String? = null,
    val rentalServiceCaseSum: String? = null,
)

/**
 * Whether a transaction adds to the balance, takes from it, or leaves it as it is.
 */
enum class BalanceImpact {
    POSITIVE,
    NEGATIVE,
    NEUTRAL,
}

@DrawableRes
fun UserTransactionType.getIcon(): Int = when (this) {
    UserTransactionType.VOUCHER -> R.drawable.vouchers
    UserTransactionType.RENTAL -> R.drawable.ic_bike
    else -> R.drawable.transfer
}

@StringRes
fun UserTransactionType.getTitle(): Int = when (this) {
    UserTransactionType.VOUCHER -> R.string.vouchers_title
    UserTransactionType.RENTAL -> R.string.rent
    else -> R.string.top_up_title
}

fun BalanceImpact.getColor(): Color = when (this) {
    BalanceImpact.POSITIVE -> Success500
    BalanceImpact.NEGATIVE -> Danger500
    BalanceImpact.NEUTRAL -> Dark500
}

// Property forms of the same three, as TransactionItem reads them.
val UserTransactionType.icon: Int
    @JvmName("iconOf") get() = getIcon()

val UserTransactionType.title: Int
    @JvmName("titleOf") get() = getTitle()

val BalanceImpact.color: Color
    @JvmName("colorOf") get() = getColor()
