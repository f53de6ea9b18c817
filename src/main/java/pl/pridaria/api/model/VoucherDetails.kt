package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * A voucher used by the user.
 */
@JsonClass(generateAdapter = true)
data class VoucherDetails(
    @Json(name = "code")
    val code: String,
    @Json(name = "amount")
    val amount: BigDecimal,
    @Json(name = "date")
    val date: String,
)
