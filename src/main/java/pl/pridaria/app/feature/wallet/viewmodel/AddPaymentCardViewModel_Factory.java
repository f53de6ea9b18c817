/*
 * Builds AddPaymentCardViewModel instances for Dagger from three providers: a screen use case, a
 * TextBarHost and a Navigator. Each get call asks every provider for a value and passes the values
 * in that order to newInstance, which calls the view model constructor. The two static create
 * overloads accept either Dagger providers or javax.inject providers.
 */
package pl.pridaria.app.feature.wallet.viewmodel;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.feature.wallet.usecase.GetAddPaymentCardScreenUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;


public final class AddPaymentCardViewModel_Factory implements Provider {
    private final Provider getAddPaymentCardScreenUseCaseProvider;
    private final Provider navigatorProvider;
    private final Provider textBarHostProvider;

    /**
     * Parameters run use case, text bar host, navigator. The fields list navigator before the text
     * bar host, so create, newInstance and get follow this constructor order, not the field order.
     */
    public AddPaymentCardViewModel_Factory(Provider getAddPaymentCardScreenUseCaseProvider, Provider textBarHostProvider, Provider navigatorProvider) {
        this.getAddPaymentCardScreenUseCaseProvider = getAddPaymentCardScreenUseCaseProvider;
        this.textBarHostProvider = textBarHostProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * javax.inject.Provider overload: each argument is passed through Providers.asDaggerProvider, and the constructor stores the result
     * as a Provider.
     */
    public static AddPaymentCardViewModel_Factory create(javax.inject.Provider getAddPaymentCardScreenUseCaseProvider, javax.inject.Provider textBarHostProvider, javax.inject.Provider navigatorProvider) {
        return new AddPaymentCardViewModel_Factory(Providers.asDaggerProvider(getAddPaymentCardScreenUseCaseProvider), Providers.asDaggerProvider(textBarHostProvider), Providers.asDaggerProvider(navigatorProvider));
    }

    public static AddPaymentCardViewModel newInstance(GetAddPaymentCardScreenUseCase getAddPaymentCardScreenUseCase, TextBarHost textBarHost, Navigator navigator) {
        return new AddPaymentCardViewModel(getAddPaymentCardScreenUseCase, textBarHost, navigator);
    }

    public static AddPaymentCardViewModel_Factory create(Provider getAddPaymentCardScreenUseCaseProvider, Provider textBarHostProvider, Provider navigatorProvider) {
        return new AddPaymentCardViewModel_Factory(getAddPaymentCardScreenUseCaseProvider, textBarHostProvider, navigatorProvider);
    }

    @Override
    public AddPaymentCardViewModel get() {
        // The providers are queried again on every call, in argument order, so one factory can
        // produce many view models. A provider that yields the wrong type makes the matching cast
        // throw ClassCastException.
        return newInstance((GetAddPaymentCardScreenUseCase) this.getAddPaymentCardScreenUseCaseProvider.get(), (TextBarHost) this.textBarHostProvider.get(), (Navigator) this.navigatorProvider.get());
    }
}
