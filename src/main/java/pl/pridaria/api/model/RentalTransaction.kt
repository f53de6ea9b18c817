package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * One charge of a rental.
 */
@JsonClass(generateAdapter = true)
data class RentalTransaction(
    @Json(name = "category")
    val category: NbplTransactionCategories,
    @Json(name = "amount")
    val amount: BigDecimal,
)
