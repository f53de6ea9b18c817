package pl.pridaria.app.feature.reportbike.select;

import dagger.internal.Providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.pridaria.app.feature.history.data.RentHistorySource;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

/**
 * Builds a new ReportBikeProblemSelectViewModel on every get(), taking one value from the navigator
 * and text bar host providers and handing on the rent history source's provider.
 */
public final class ReportBikeProblemSelectViewModel_Factory implements Factory<ReportBikeProblemSelectViewModel> {
    private final Provider<RentHistorySource> rentHistorySourceProvider;

    private final Provider<Navigator> navigatorProvider;

    private final Provider<TextBarHost> textBarHostProvider;

    public ReportBikeProblemSelectViewModel_Factory(Provider<RentHistorySource> rentHistorySourceProvider,
                       Provider<Navigator> navigatorProvider, Provider<TextBarHost> textBarHostProvider) {
        this.rentHistorySourceProvider = rentHistorySourceProvider;
        this.navigatorProvider = navigatorProvider;
        this.textBarHostProvider = textBarHostProvider;
    }

    @Override
    public ReportBikeProblemSelectViewModel get() {
        // Each provider is asked again on every call; the rent history source's provider is passed
        // on, as the view model asks it for a source on every refresh. The argument order must
        // match newInstance: rent history source, navigator, text bar host.
        return newInstance(rentHistorySourceProvider, navigatorProvider.get(), textBarHostProvider.get());
    }

    public static ReportBikeProblemSelectViewModel_Factory create(
            javax.inject.Provider<RentHistorySource> rentHistorySourceProvider,
            javax.inject.Provider<Navigator> navigatorProvider,
            javax.inject.Provider<TextBarHost> textBarHostProvider) {
        // Overload for javax.inject providers. Each one is passed through Providers.asDaggerProvider
        // to get the dagger.internal.Provider type the constructor takes.
        return new ReportBikeProblemSelectViewModel_Factory(Providers.asDaggerProvider(rentHistorySourceProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(textBarHostProvider));
    }

    public static ReportBikeProblemSelectViewModel_Factory create(
            Provider<RentHistorySource> rentHistorySourceProvider,
            Provider<Navigator> navigatorProvider,
            Provider<TextBarHost> textBarHostProvider) {
        return new ReportBikeProblemSelectViewModel_Factory(rentHistorySourceProvider, navigatorProvider, textBarHostProvider);
    }

    /**
     * Static, so the view model can be built without a factory instance.
     */
    public static ReportBikeProblemSelectViewModel newInstance(javax.inject.Provider<RentHistorySource> rentHistorySource,
                                                               Navigator navigator, TextBarHost textBarHost) {
        return new ReportBikeProblemSelectViewModel(rentHistorySource, navigator, textBarHost);
    }
}
