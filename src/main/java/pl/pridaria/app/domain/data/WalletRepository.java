/*
 * Wallet calls as suspend functions. Only the voucher submission takes an argument, its code, and
 * none of the calls takes a user identifier. The results are a payment form, payment links, a
 * voucher result and a paginated transaction history, although the history call takes no page
 * argument.
 */
package pl.pridaria.app.domain.data;

import retrofit2.Response;

import pl.pridaria.api.model.PaginatedUserTransactionHistoryEntry;
import pl.pridaria.api.proxy.model.GetPaymentFormResponse;
import pl.pridaria.api.proxy.model.GetPaymentLinksResponse;
import pl.pridaria.api.proxy.model.VoucherResponse;

import kotlin.coroutines.Continuation;

public interface WalletRepository {
    Object getPaymentForm(Continuation<? super Response<GetPaymentFormResponse>> continuation);

    Object getPaymentLinks(Continuation<? super Response<GetPaymentLinksResponse>> continuation);

    Object submitVoucherCode(String code, Continuation<? super Response<VoucherResponse>> continuation);

    Object transactionsList(Continuation<? super Response<PaginatedUserTransactionHistoryEntry>> continuation);
}
