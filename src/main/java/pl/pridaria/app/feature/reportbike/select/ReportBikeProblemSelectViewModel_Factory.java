package pl.pridaria.app.feature.reportbike.select;

import com.google.android.gms.internal.measurement.F1_2;

import p7.d_2;

import pl.pridaria.app.feature.history.data.RentHistorySource;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

/**
 * Builds a new ReportBikeProblemSelectViewModel on every get(), taking one value from each of the
 * three providers.
 */
public final class ReportBikeProblemSelectViewModel_Factory implements d_2<ReportBikeProblemSelectViewModel> {
    private final d_2<RentHistorySource> rentHistorySourceProvider;

    private final d_2<Navigator> navigatorProvider;

    private final d_2<TextBarHost> textBarHostProvider;

    public ReportBikeProblemSelectViewModel_Factory(d_2<RentHistorySource> rentHistorySourceProvider,
                       d_2<Navigator> navigatorProvider, d_2<TextBarHost> textBarHostProvider) {
        this.rentHistorySourceProvider = rentHistorySourceProvider;
        this.navigatorProvider = navigatorProvider;
        this.textBarHostProvider = textBarHostProvider;
    }

    @Override
    public ReportBikeProblemSelectViewModel get() {
        // Each provider is asked again on every call. The argument order must match newInstance:
        // rent history source, navigator, text bar host.
        return newInstance(rentHistorySourceProvider.get(), navigatorProvider.get(), textBarHostProvider.get());
    }

    public static ReportBikeProblemSelectViewModel_Factory create(
            r7.a_2<RentHistorySource> rentHistorySourceProvider,
            r7.a_2<Navigator> navigatorProvider,
            r7.a_2<TextBarHost> textBarHostProvider) {
        // Overload for r7.a_2 providers. Each one is passed through F1_2.i to get the d_2 type the
        // constructor takes.
        return new ReportBikeProblemSelectViewModel_Factory(F1_2.i(rentHistorySourceProvider), F1_2.i(navigatorProvider), F1_2.i(textBarHostProvider));
    }

    public static ReportBikeProblemSelectViewModel_Factory create(
            d_2<RentHistorySource> rentHistorySourceProvider,
            d_2<Navigator> navigatorProvider,
            d_2<TextBarHost> textBarHostProvider) {
        return new ReportBikeProblemSelectViewModel_Factory(rentHistorySourceProvider, navigatorProvider, textBarHostProvider);
    }

    /**
     * Static, so the view model can be built without a factory instance.
     */
    public static ReportBikeProblemSelectViewModel newInstance(RentHistorySource rentHistorySource,
                                                               Navigator navigator, TextBarHost textBarHost) {
        return new ReportBikeProblemSelectViewModel(rentHistorySource, navigator, textBarHost);
    }
}
