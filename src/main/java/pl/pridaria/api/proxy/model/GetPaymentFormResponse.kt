/*
 * Wraps the single PaymentForm carried under the JSON key paymentform.
 */
package pl.pridaria.api.proxy.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPaymentFormResponse(
    @Json(name = "paymentform") val paymentForm: PaymentForm
)
