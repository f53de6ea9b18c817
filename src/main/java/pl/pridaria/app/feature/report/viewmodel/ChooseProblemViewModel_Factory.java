package pl.pridaria.app.feature.report.viewmodel;

import com.google.android.gms.internal.measurement.F1_2;

import providers.Provider;

import pl.pridaria.app.navigation.Navigator;

public final class ChooseProblemViewModel_Factory implements Provider {
    private final Provider<Navigator> navigatorProvider;

    public ChooseProblemViewModel_Factory(Provider<Navigator> provider) {
        this.navigatorProvider = provider;
    }

    /**
     * Overload for a deferred.Lazy. It is passed through F1_2.i, and the result is used the same
     * way as in the Provider overload.
     */
    public static ChooseProblemViewModel_Factory create(deferred.Lazy<Navigator> lazy) {
        return new ChooseProblemViewModel_Factory(F1_2.i(lazy));
    }

    public static ChooseProblemViewModel newInstance(Navigator navigator) {
        return new ChooseProblemViewModel(navigator);
    }

    public static ChooseProblemViewModel_Factory create(Provider<Navigator> provider) {
        return new ChooseProblemViewModel_Factory(provider);
    }

    @Override // providers.Provider
    public ChooseProblemViewModel get() {
        return newInstance((Navigator) this.navigatorProvider.get());
    }
}
