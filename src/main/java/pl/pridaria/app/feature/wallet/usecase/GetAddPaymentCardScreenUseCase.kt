/*
 * Looks up one payment link from the repository and returns its URL with an extra query parameter,
 * or null when the body, list or matching entry is missing.
 */
package pl.pridaria.app.feature.wallet.usecase

import android.net.Uri
import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.WalletRepository

class GetAddPaymentCardScreenUseCase(
    private val walletRepository: WalletRepository
) : BaseUseCase<Unit, String?>() {

    override suspend fun run(params: Unit): String? {
        val response = walletRepository.getPaymentLinks().body() ?: return null
        val addCardLink = response.paymentlinks?.firstOrNull { it.payment == "ty" } ?: return null
        val uri = Uri.parse(addCardLink.url)
        // Existing query parameters are kept, and oneclick=1 is added after them.
        return uri.buildUpon().appendQueryParameter("oneclick", "1").build().toString()
    }
}
