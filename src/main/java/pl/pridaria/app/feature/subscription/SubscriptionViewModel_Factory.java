/*
 * Creates SubscriptionViewModel instances for Dagger from a navigator provider and a user source
 * provider. Both are kept in final fields. Each get() pulls one value from each and passes them to
 * newInstance, so repeated calls give separate view models that share whatever the providers
 * reuse.
 */
package pl.pridaria.app.feature.subscription;

import dagger.internal.Providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.pridaria.app.domain.user.UserSource;
import pl.pridaria.app.navigation.Navigator;

public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
    private final Provider<Navigator> navigatorProvider;

    private final Provider<UserSource> userSourceProvider;

    public SubscriptionViewModel_Factory(Provider<Navigator> navigatorProvider,
                       Provider<UserSource> userSourceProvider) {
        this.navigatorProvider = navigatorProvider;
        this.userSourceProvider = userSourceProvider;
    }

    @Override
    public SubscriptionViewModel get() {
        // Order matters: navigator, then user source, as newInstance expects. Because the two
        // types differ, a swapped order fails to compile rather than mixing dependencies.
        return newInstance(navigatorProvider.get(), userSourceProvider.get());
    }

    public static SubscriptionViewModel_Factory create(
            javax.inject.Provider<Navigator> navigatorProvider,
            javax.inject.Provider<UserSource> userSourceProvider) {
        // Overload for javax.inject providers. Each one goes through Providers.asDaggerProvider to
        // become the dagger.internal.Provider the constructor takes.
        return new SubscriptionViewModel_Factory(Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(userSourceProvider));
    }

    /**
     * Accepts dagger.internal.Provider values directly and stores them unchanged.
     */
    public static SubscriptionViewModel_Factory create(Provider<Navigator> navigatorProvider,
                                                       Provider<UserSource> userSourceProvider) {
        return new SubscriptionViewModel_Factory(navigatorProvider, userSourceProvider);
    }

    /**
     * Builds the view model from ready instances, bypassing the providers entirely.
     */
    public static SubscriptionViewModel newInstance(Navigator navigator, UserSource userSource) {
        return new SubscriptionViewModel(navigator, userSource);
    }
}
