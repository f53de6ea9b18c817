package pl.pridaria.api.proxy.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer of voucher.json: the amount credited.
 */
@JsonClass(generateAdapter = true)
data class VoucherResponse(
    @Json(name = "amount")
    val amount: String,
    @Json(name = "message")
    val message: String? = null,
)
