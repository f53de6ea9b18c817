/*
 * Models a response carrying a list of payment links, each pairing a link_url string, exposed as
 * url, with a payment string.
 */
package pl.pridaria.api.proxy.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPaymentLinksResponse(
    @Json(name = "paymentlinks") val paymentlinks: List<PaymentLink>,
) {

    @JsonClass(generateAdapter = true)
    data class PaymentLink(
        @Json(name = "link_url") val url: String,
        @Json(name = "payment") val payment: String
    )
}
