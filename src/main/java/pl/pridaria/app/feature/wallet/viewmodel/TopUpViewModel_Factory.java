/*
 * Builds TopUpViewModel instances for Dagger from a top-up screen use case, a TextBarHost and a
 * Navigator. get asks each provider for a value and passes the values in that order to
 * newInstance, which calls the constructor. Factories can be made from Dagger providers or from
 * javax.inject providers.
 */
package pl.pridaria.app.feature.wallet.viewmodel;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.feature.wallet.usecase.GetTopUpScreenUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;


public final class TopUpViewModel_Factory implements Provider {
    private final Provider getTopUpScreenUseCaseProvider;
    private final Provider navigatorProvider;
    private final Provider textBarHostProvider;

    /**
     * Constructor order is use case, text bar host, navigator, which differs from the field order.
     * The create overloads and get use the same sequence, so a reordering here must be copied
     * there.
     */
    public TopUpViewModel_Factory(Provider getTopUpScreenUseCaseProvider, Provider textBarHostProvider, Provider navigatorProvider) {
        this.getTopUpScreenUseCaseProvider = getTopUpScreenUseCaseProvider;
        this.textBarHostProvider = textBarHostProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * javax.inject.Provider overload: each argument goes through Providers.asDaggerProvider before reaching the constructor.
     */
    public static TopUpViewModel_Factory create(javax.inject.Provider getTopUpScreenUseCaseProvider, javax.inject.Provider textBarHostProvider, javax.inject.Provider navigatorProvider) {
        return new TopUpViewModel_Factory(Providers.asDaggerProvider(getTopUpScreenUseCaseProvider), Providers.asDaggerProvider(textBarHostProvider), Providers.asDaggerProvider(navigatorProvider));
    }

    public static TopUpViewModel newInstance(GetTopUpScreenUseCase getTopUpScreenUseCase, TextBarHost textBarHost, Navigator navigator) {
        return new TopUpViewModel(getTopUpScreenUseCase, textBarHost, navigator);
    }

    public static TopUpViewModel_Factory create(Provider getTopUpScreenUseCaseProvider, Provider textBarHostProvider, Provider navigatorProvider) {
        return new TopUpViewModel_Factory(getTopUpScreenUseCaseProvider, textBarHostProvider, navigatorProvider);
    }

    @Override
    public TopUpViewModel get() {
        // Runs once per request and calls the three providers in argument order. If a provider
        // returns an object of another type, the matching cast throws ClassCastException.
        return newInstance((GetTopUpScreenUseCase) this.getTopUpScreenUseCaseProvider.get(), (TextBarHost) this.textBarHostProvider.get(), (Navigator) this.navigatorProvider.get());
    }
}
