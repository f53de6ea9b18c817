/*
 * Holds four nullable Boolean flags read from JSON by a Moshi-generated adapter, and a key missing
 * from the payload leaves its flag null.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteConfigBrandWalletButtonsVisibility(
    @Json(name = "paymentCard")
    val paymentCard: Boolean? = null,
    @Json(name = "funds")
    val funds: Boolean? = null,
    @Json(name = "subscription")
    val subscription: Boolean? = null,
    @Json(name = "voucher")
    val voucher: Boolean? = null,
)
