package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Kind of an entry of the user's transaction history.
 */
@JsonClass(generateAdapter = false)
enum class UserTransactionType(val value: String) {
    @Json(name = "PAYMENT")
    PAYMENT("PAYMENT"),
    @Json(name = "RENTAL")
    RENTAL("RENTAL"),
    @Json(name = "VOUCHER")
    VOUCHER("VOUCHER");

    /**
     * Retrofit writes an enum query or path value with toString, so this sends the wire value.
     */
    override fun toString(): String = value
}
