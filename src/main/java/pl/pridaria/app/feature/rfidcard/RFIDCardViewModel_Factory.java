package pl.pridaria.app.feature.rfidcard;

import com.google.android.gms.internal.measurement.F1_2;

import p7.d_2;

import pl.pridaria.app.domain.user.UserSource;
import pl.pridaria.app.navigation.Navigator;

/**
 * Builds a new RFIDCardViewModel on every get(), using the navigator and user source providers.
 */
public final class RFIDCardViewModel_Factory implements d_2<RFIDCardViewModel> {
    private final d_2<Navigator> navigatorProvider;

    private final d_2<UserSource> userSourceProvider;

    public RFIDCardViewModel_Factory(d_2<Navigator> navigatorProvider,
                       d_2<UserSource> userSourceProvider) {
        this.navigatorProvider = navigatorProvider;
        this.userSourceProvider = userSourceProvider;
    }

    @Override
    public RFIDCardViewModel get() {
        // Navigator comes first, then user source, to match newInstance and the RFIDCardViewModel
        // constructor.
        return newInstance(navigatorProvider.get(), userSourceProvider.get());
    }

    public static RFIDCardViewModel_Factory create(
            r7.a_2<Navigator> navigatorProvider,
            r7.a_2<UserSource> userSourceProvider) {
        // Overload for r7.a_2 providers. Each one goes through F1_2.i to become the d_2 the
        // constructor takes.
        return new RFIDCardViewModel_Factory(F1_2.i(navigatorProvider), F1_2.i(userSourceProvider));
    }

    public static RFIDCardViewModel_Factory create(d_2<Navigator> navigatorProvider,
                                                   d_2<UserSource> userSourceProvider) {
        return new RFIDCardViewModel_Factory(navigatorProvider, userSourceProvider);
    }

    public static RFIDCardViewModel newInstance(Navigator navigator, UserSource userSource) {
        return new RFIDCardViewModel(navigator, userSource);
    }
}
