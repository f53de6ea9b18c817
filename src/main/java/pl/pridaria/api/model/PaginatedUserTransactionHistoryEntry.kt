package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One page of the user's transaction history, newest first.
 */
@JsonClass(generateAdapter = true)
data class PaginatedUserTransactionHistoryEntry(
    @Json(name = "items")
    val items: List<UserTransactionHistoryEntry>,
    @Json(name = "page")
    val page: Int,
    @Json(name = "size")
    val size: Int,
    @Json(name = "total")
    val total: Int,
)
