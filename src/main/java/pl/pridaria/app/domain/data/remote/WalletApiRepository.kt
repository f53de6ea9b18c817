/*
 * Wraps the wallet endpoints: payment form, payment links and voucher redemption on PaymentApi,
 * and transaction history on UserApi. Each call reads the domain and login key from UserSource at
 * the moment it runs and returns the raw Retrofit Response.
 */
package pl.pridaria.app.domain.data.remote

import pl.pridaria.api.UserApi
import pl.pridaria.api.model.PaginatedUserTransactionHistoryEntry
import pl.pridaria.api.proxy.PaymentApi
import pl.pridaria.api.proxy.model.GetPaymentFormResponse
import pl.pridaria.api.proxy.model.GetPaymentLinksResponse
import pl.pridaria.api.proxy.model.VoucherResponse
import pl.pridaria.app.domain.data.WalletRepository
import pl.pridaria.app.domain.user.UserSource
import retrofit2.Response

class WalletApiRepository(
        private val paymentApi: PaymentApi,
        private val userApi: UserApi,
        private val userSource: UserSource
) : WalletRepository {

    override suspend fun getPaymentForm(): Response<GetPaymentFormResponse> =
            paymentApi.getPaymentForm(
                    userSource.domain(),
                    userSource.loginKey()
            )

    override suspend fun getPaymentLinks(): Response<GetPaymentLinksResponse> =
            paymentApi.getPaymentLinks(
                    userSource.domain(),
                    userSource.loginKey()
            )

    /**
     * The voucher code is forwarded as typed, after the domain and login key.
     */
    override suspend fun submitVoucherCode(voucherCode: String): Response<VoucherResponse> =
            paymentApi.voucher(
                    userSource.domain(),
                    userSource.loginKey(),
                    voucherCode
            )

    /**
     * The result type is a paginated history entry; this call sends no arguments beyond the domain
     * and login key.
     */
    override suspend fun transactionsList(): Response<PaginatedUserTransactionHistoryEntry>
            = userApi.userControllerGetUserTransactionHistory(userSource.domain(), userSource.loginKey())
}
