/*
 * Builds RFIDCardViewModel instances for Dagger from a navigator provider and a user source
 * provider. The providers are stored at construction, and each get() asks both for a value and
 * passes them to newInstance, so every call yields a new view model.
 */
package pl.pridaria.app.feature.rfidcard;

import dagger.internal.Providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.pridaria.app.domain.user.UserSource;
import pl.pridaria.app.navigation.Navigator;

public final class RFIDCardViewModel_Factory implements Factory<RFIDCardViewModel> {
    private final Provider<Navigator> navigatorProvider;

    private final Provider<UserSource> userSourceProvider;

    public RFIDCardViewModel_Factory(Provider<Navigator> navigatorProvider,
                       Provider<UserSource> userSourceProvider) {
        this.navigatorProvider = navigatorProvider;
        this.userSourceProvider = userSourceProvider;
    }

    @Override
    public RFIDCardViewModel get() {
        // Providers are read once per call, navigator first, in newInstance's parameter order. The
        // view model keeps whatever instances they return, whether shared or fresh.
        return newInstance(navigatorProvider.get(), userSourceProvider.get());
    }

    public static RFIDCardViewModel_Factory create(
            javax.inject.Provider<Navigator> navigatorProvider,
            javax.inject.Provider<UserSource> userSourceProvider) {
        // Overload for javax.inject.Provider providers. Each one goes through Providers.asDaggerProvider to become the Provider the
        // constructor takes.
        return new RFIDCardViewModel_Factory(Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(userSourceProvider));
    }

    /**
     * Takes dagger.internal.Provider values as they are, with no conversion.
     */
    public static RFIDCardViewModel_Factory create(Provider<Navigator> navigatorProvider,
                                                   Provider<UserSource> userSourceProvider) {
        return new RFIDCardViewModel_Factory(navigatorProvider, userSourceProvider);
    }

    /**
     * Lets callers with ready instances skip the providers and call the constructor directly.
     */
    public static RFIDCardViewModel newInstance(Navigator navigator, UserSource userSource) {
        return new RFIDCardViewModel(navigator, userSource);
    }
}
