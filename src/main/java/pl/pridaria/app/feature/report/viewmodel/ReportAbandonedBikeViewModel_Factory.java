/*
 * Builds ReportAbandonedBikeViewModel instances from four injected providers: a navigator, a
 * lost-bike report use case, a text bar host and a location source. The create overloads wrap the
 * providers into a factory. get() pulls one value from each provider and passes the values to
 * newInstance, which calls the constructor directly. Nothing is cached here, so each get() makes a
 * new view model.
 */
package pl.pridaria.app.feature.report.viewmodel;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.feature.report.usecase.ReportLostBikeUseCase;
import pl.pridaria.app.location.LocationSource;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

public final class ReportAbandonedBikeViewModel_Factory implements Provider {
    private final Provider<LocationSource> locationSourceProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<ReportLostBikeUseCase> reportLostBikeUseCaseProvider;
    private final Provider<TextBarHost> textBarHostProvider;

    /**
     * The parameter order (navigator, use case, text bar host, location source) differs from the
     * field order. The distinct generic types keep a swapped argument from compiling.
     */
    public ReportAbandonedBikeViewModel_Factory(Provider<Navigator> provider, Provider<ReportLostBikeUseCase> provider2, Provider<TextBarHost> provider3, Provider<LocationSource> provider4) {
        this.navigatorProvider = provider;
        this.reportLostBikeUseCaseProvider = provider2;
        this.textBarHostProvider = provider3;
        this.locationSourceProvider = provider4;
    }

    /**
     * Each javax.inject.Provider goes through Providers.asDaggerProvider, and the results keep the constructor's order: navigator, use
     * case, text bar host, location source.
     */
    public static ReportAbandonedBikeViewModel_Factory create(javax.inject.Provider<Navigator> lazy, javax.inject.Provider<ReportLostBikeUseCase> lazy2, javax.inject.Provider<TextBarHost> lazy3, javax.inject.Provider<LocationSource> lazy4) {
        return new ReportAbandonedBikeViewModel_Factory(Providers.asDaggerProvider(lazy), Providers.asDaggerProvider(lazy2), Providers.asDaggerProvider(lazy3), Providers.asDaggerProvider(lazy4));
    }

    public static ReportAbandonedBikeViewModel newInstance(Navigator navigator, ReportLostBikeUseCase reportLostBikeUseCase, TextBarHost textBarHost, LocationSource locationSource) {
        return new ReportAbandonedBikeViewModel(navigator, reportLostBikeUseCase, textBarHost, locationSource);
    }

    /**
     * Takes Dagger providers as they are, with no wrapping.
     */
    public static ReportAbandonedBikeViewModel_Factory create(Provider<Navigator> provider, Provider<ReportLostBikeUseCase> provider2, Provider<TextBarHost> provider3, Provider<LocationSource> provider4) {
        return new ReportAbandonedBikeViewModel_Factory(provider, provider2, provider3, provider4);
    }

    @Override // dagger.internal.Provider
    public ReportAbandonedBikeViewModel get() {
        // The providers are asked in argument order, once per get() call. If one throws, the later
        // ones are not asked and no view model is built.
        return newInstance((Navigator) this.navigatorProvider.get(), (ReportLostBikeUseCase) this.reportLostBikeUseCaseProvider.get(), (TextBarHost) this.textBarHostProvider.get(), (LocationSource) this.locationSourceProvider.get());
    }
}
