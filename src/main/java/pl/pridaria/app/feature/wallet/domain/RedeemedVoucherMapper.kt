package pl.pridaria.app.feature.wallet.domain

import pl.pridaria.api.proxy.model.VoucherResponse
import pl.pridaria.app.common.domain.ResponseMapper
import pl.pridaria.app.feature.wallet.data.RedeemedVoucher

/**
 * A rejected code is an error response, which ResponseMapper turns into an exception.
 */
class RedeemedVoucherMapper : ResponseMapper<VoucherResponse, RedeemedVoucher>() {

    override fun mapResponse(body: VoucherResponse): RedeemedVoucher =
        RedeemedVoucher(title = body.amount, description = body.message.orEmpty())
}
