/*
 * Builds TransactionHistoryViewModel instances for Dagger from a history use case, a Navigator and
 * a TextBarHost. Each get call pulls one value from each provider and hands them to newInstance,
 * which forwards them to the constructor. The static create overloads accept Dagger providers
 * directly or wrap javax.inject providers.
 */
package pl.pridaria.app.feature.wallet.viewmodel;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.feature.wallet.usecase.GetTransactionHistoryUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;


public final class TransactionHistoryViewModel_Factory implements Provider {
    private final Provider getTransactionHistoryUseCaseProvider;
    private final Provider navigatorProvider;
    private final Provider textBarHostProvider;

    /**
     * Unlike the add-card and top-up factories, the navigator comes before the text bar host here.
     * The fields, both create overloads, newInstance and get all follow this order.
     */
    public TransactionHistoryViewModel_Factory(Provider getTransactionHistoryUseCaseProvider, Provider navigatorProvider, Provider textBarHostProvider) {
        this.getTransactionHistoryUseCaseProvider = getTransactionHistoryUseCaseProvider;
        this.navigatorProvider = navigatorProvider;
        this.textBarHostProvider = textBarHostProvider;
    }

    /**
     * javax.inject.Provider overload: each argument passes through Providers.asDaggerProvider first. Keep navigator second.
     */
    public static TransactionHistoryViewModel_Factory create(javax.inject.Provider getTransactionHistoryUseCaseProvider, javax.inject.Provider navigatorProvider, javax.inject.Provider textBarHostProvider) {
        return new TransactionHistoryViewModel_Factory(Providers.asDaggerProvider(getTransactionHistoryUseCaseProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(textBarHostProvider));
    }

    public static TransactionHistoryViewModel newInstance(GetTransactionHistoryUseCase getTransactionHistoryUseCase, Navigator navigator, TextBarHost textBarHost) {
        return new TransactionHistoryViewModel(getTransactionHistoryUseCase, navigator, textBarHost);
    }

    public static TransactionHistoryViewModel_Factory create(Provider getTransactionHistoryUseCaseProvider, Provider navigatorProvider, Provider textBarHostProvider) {
        return new TransactionHistoryViewModel_Factory(getTransactionHistoryUseCaseProvider, navigatorProvider, textBarHostProvider);
    }

    @Override
    public TransactionHistoryViewModel get() {
        // Queries the providers on every call, in argument order: use case, navigator, text bar
        // host. A provider returning an unexpected type fails at the matching cast with
        // ClassCastException.
        return newInstance((GetTransactionHistoryUseCase) this.getTransactionHistoryUseCaseProvider.get(), (Navigator) this.navigatorProvider.get(), (TextBarHost) this.textBarHostProvider.get());
    }
}
