/*
 * Turns one backend history entry into a wallet display row, deriving each text from the entry's
 * amount, description, rental id and creation time.
 */
package pl.pridaria.app.feature.wallet.domain

import java.time.OffsetDateTime
import pl.pridaria.api.model.UserTransactionHistoryEntry
import pl.pridaria.app.common.domain.Mapper
import pl.pridaria.app.common.utils.AmountFormatter
import pl.pridaria.app.common.utils.DateTime
import pl.pridaria.app.feature.wallet.data.BalanceImpact
import pl.pridaria.app.feature.wallet.data.Transaction

/**
 * Formats one history entry for the wallet: signed amount, its colour class, and the short, long
 * and month dates (the month heads the history sections).
 */
class TransactionMapper : Mapper<UserTransactionHistoryEntry, Transaction> {

    override fun map(input: UserTransactionHistoryEntry): Transaction {
        // createdAt must parse as an offset date-time or this throws; the three dates below all
        // come from these epoch seconds.
        val seconds = OffsetDateTime.parse(input.createdAt).toEpochSecond()
        val amount = AmountFormatter.formatWithSign(input.amount)
        // With no description, humanizedText falls back to the signed amount, and a missing
        // rentalId becomes an empty string.
        return Transaction(
            type = input.type,
            amount = amount,
            balanceImpact = when (input.amount.signum()) {
                // Only the sign counts: any amount above zero is POSITIVE, below zero NEGATIVE,
                // and exactly zero NEUTRAL.
                1 -> BalanceImpact.POSITIVE
                -1 -> BalanceImpact.NEGATIVE
                else -> BalanceImpact.NEUTRAL
            },
            humanizedText = input.description ?: amount,
            rentalId = input.rentalId.orEmpty(),
            shortDisplayDate = DateTime.formatShortDate(seconds),
            longDisplayDate = DateTime.formatDate(seconds),
            historyPeriod = DateTime.formatMonthYear(seconds),
        )
    }
}
