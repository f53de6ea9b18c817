/*
 * Holds one user-history response: account details, lists of rentals, payments, transactions and
 * vouchers, and an elementsCount, each mapped under the same JSON key.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class UserHistory(
    @Json(name = "user") val user: UserHistoryUserDetails,
    @Json(name = "rentals") val rentals: List<RentalDetails>,
    @Json(name = "payments") val payments: List<PaymentDetails>,
    @Json(name = "transactions") val transactions: List<TransactionDetails>,
    @Json(name = "vouchers") val vouchers: List<VoucherDetails>,
    @Json(name = "elementsCount") val elementsCount: BigDecimal
)
