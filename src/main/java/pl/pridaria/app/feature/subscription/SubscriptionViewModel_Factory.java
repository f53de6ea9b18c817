package pl.pridaria.app.feature.subscription;

import com.google.android.gms.internal.measurement.F1_2;

import p7.d_2;

import pl.pridaria.app.domain.user.UserSource;
import pl.pridaria.app.navigation.Navigator;

/**
 * Builds a new SubscriptionViewModel on every get(), using the navigator and user source
 * providers.
 */
public final class SubscriptionViewModel_Factory implements d_2<SubscriptionViewModel> {
    private final d_2<Navigator> navigatorProvider;

    private final d_2<UserSource> userSourceProvider;

    public SubscriptionViewModel_Factory(d_2<Navigator> navigatorProvider,
                       d_2<UserSource> userSourceProvider) {
        this.navigatorProvider = navigatorProvider;
        this.userSourceProvider = userSourceProvider;
    }

    @Override
    public SubscriptionViewModel get() {
        // Navigator comes first, then user source, to match newInstance and the
        // SubscriptionViewModel constructor.
        return newInstance(navigatorProvider.get(), userSourceProvider.get());
    }

    public static SubscriptionViewModel_Factory create(
            r7.a_2<Navigator> navigatorProvider,
            r7.a_2<UserSource> userSourceProvider) {
        // Overload for r7.a_2 providers. Each one goes through F1_2.i to become the d_2 the
        // constructor takes.
        return new SubscriptionViewModel_Factory(F1_2.i(navigatorProvider), F1_2.i(userSourceProvider));
    }

    public static SubscriptionViewModel_Factory create(d_2<Navigator> navigatorProvider,
                                                       d_2<UserSource> userSourceProvider) {
        return new SubscriptionViewModel_Factory(navigatorProvider, userSourceProvider);
    }

    public static SubscriptionViewModel newInstance(Navigator navigator, UserSource userSource) {
        return new SubscriptionViewModel(navigator, userSource);
    }
}
