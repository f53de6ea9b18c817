package pl.pridaria.app.feature.report.viewmodel;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.navigation.Navigator;

public final class ChooseProblemViewModel_Factory implements Provider {
    private final Provider<Navigator> navigatorProvider;

    public ChooseProblemViewModel_Factory(Provider<Navigator> provider) {
        this.navigatorProvider = provider;
    }

    /**
     * Overload for a javax.inject.Provider. It is passed through Providers.asDaggerProvider, and the result is used the same
     * way as in the Provider overload.
     */
    public static ChooseProblemViewModel_Factory create(javax.inject.Provider<Navigator> lazy) {
        return new ChooseProblemViewModel_Factory(Providers.asDaggerProvider(lazy));
    }

    public static ChooseProblemViewModel newInstance(Navigator navigator) {
        return new ChooseProblemViewModel(navigator);
    }

    public static ChooseProblemViewModel_Factory create(Provider<Navigator> provider) {
        return new ChooseProblemViewModel_Factory(provider);
    }

    @Override // dagger.internal.Provider
    public ChooseProblemViewModel get() {
        return newInstance((Navigator) this.navigatorProvider.get());
    }
}
