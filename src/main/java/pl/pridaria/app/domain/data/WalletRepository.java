package pl.pridaria.app.domain.data;

import network.ApiResponse;

import pl.pridaria.api.model.PaginatedUserTransactionHistoryEntry;
import pl.pridaria.api.proxy.model.GetPaymentFormResponse;
import pl.pridaria.api.proxy.model.GetPaymentLinksResponse;
import pl.pridaria.api.proxy.model.VoucherResponse;

import coroutines.Continuation;

/**
 * Unlike UserInfoRepository, none of these calls takes a loginKey or any user argument.
 */
public interface WalletRepository {
    Object getPaymentForm(Continuation<? super ApiResponse<GetPaymentFormResponse>> continuation);

    Object getPaymentLinks(Continuation<? super ApiResponse<GetPaymentLinksResponse>> continuation);

    Object submitVoucherCode(String code, Continuation<? super ApiResponse<VoucherResponse>> continuation);

    /**
     * Takes no page argument, although the result type is paginated.
     */
    Object transactionsList(Continuation<? super ApiResponse<PaginatedUserTransactionHistoryEntry>> continuation);
}
