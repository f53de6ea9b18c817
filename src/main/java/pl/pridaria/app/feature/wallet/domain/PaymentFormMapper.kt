package pl.pridaria.app.feature.wallet.domain

import pl.pridaria.api.proxy.model.GetPaymentFormResponse
import pl.pridaria.app.common.domain.ResponseMapper

/**
 * The HTML of the payment form that TopUpScreen loads and submits.
 */
class PaymentFormMapper : ResponseMapper<GetPaymentFormResponse, String>() {

    override fun mapResponse(body: GetPaymentFormResponse): String = body.paymentForm.content
}
