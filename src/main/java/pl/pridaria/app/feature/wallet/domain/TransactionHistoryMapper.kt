/*
 * Formats a page of wallet history into display rows, one per entry, through TransactionMapper.
 */
package pl.pridaria.app.feature.wallet.domain

import pl.pridaria.api.model.PaginatedUserTransactionHistoryEntry
import pl.pridaria.app.common.domain.ResponseMapper
import pl.pridaria.app.feature.wallet.data.Transaction

/**
 * The whole page of history, in the backend's order.
 */
class TransactionHistoryMapper(
    private val transactionHistoryEntryMapper: TransactionMapper
) : ResponseMapper<PaginatedUserTransactionHistoryEntry, List<Transaction>>() {

    /**
     * An empty page gives an empty list; an entry that fails to parse throws here, and the whole
     * page is lost.
     */
    override fun mapResponse(body: PaginatedUserTransactionHistoryEntry): List<Transaction> =
        body.items.map(transactionHistoryEntryMapper::map)
}
