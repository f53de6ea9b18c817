package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * One entry of the transaction history.
 */
@JsonClass(generateAdapter = true)
data class UserTransactionHistoryEntry(
    @Json(name = "type")
    val type: UserTransactionType,
    @Json(name = "amount")
    val amount: BigDecimal,
    @Json(name = "createdAt")
    val createdAt: String,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "rentalId")
    val rentalId: String? = null,
)
