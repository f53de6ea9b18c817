/*
 * Sends a voucher code to the repository and maps the reply into a RedeemedVoucher.
 */
package pl.pridaria.app.feature.wallet.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.WalletRepository
import pl.pridaria.app.feature.wallet.data.RedeemedVoucher
import pl.pridaria.app.feature.wallet.domain.RedeemedVoucherMapper

class SubmitVoucherUseCase(
    private val walletRepository: WalletRepository,
    private val mapper: RedeemedVoucherMapper
) : BaseUseCase<String, RedeemedVoucher>() {

    /**
     * The code is passed on exactly as given, with no trimming or empty check here.
     */
    override suspend fun run(voucherCode: String): RedeemedVoucher {
        return mapper.map(walletRepository.submitVoucherCode(voucherCode))
    }
}
