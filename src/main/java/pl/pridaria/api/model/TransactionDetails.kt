package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * A transaction of the user.
 */
@JsonClass(generateAdapter = true)
data class TransactionDetails(
    @Json(name = "amount")
    val amount: BigDecimal,
    @Json(name = "date")
    val date: String,
    @Json(name = "description")
    val description: String? = null,
)
