/*
 * Supplies BookingsViewModel to the dependency graph. The factory keeps six providers, for the
 * Navigator, CancelBookingUseCase, AppConfig, TextBarHost, RemoteConfigManager and RentInfoSource.
 * Every get() resolves them in that order and passes the six values to newInstance, which calls
 * the BookingsViewModel constructor. A factory comes from the constructor or from one of the two
 * create overloads.
 */
package pl.pridaria.app.feature.bookings;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.domain.rent.RemoteConfigManager;
import pl.pridaria.app.domain.rent.RentInfoSource;
import pl.pridaria.app.feature.bookings.usecase.CancelBookingUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

/**
 * Builds a new BookingsViewModel on every get(), with each dependency read from its provider in constructor
 * order.
 */
public final class BookingsViewModel_Factory implements Factory<BookingsViewModel> {
    /**
     * Each field is final and holds a provider, set once in the constructor, so the dependency is
     * requested on each get() rather than at factory construction.
     */
    private final Provider<Navigator> navigatorProvider;

    private final Provider<CancelBookingUseCase> cancelBookingUseCaseProvider;

    private final Provider<AppConfig> appConfigProvider;

    private final Provider<TextBarHost> textBarHostProvider;

    private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

    private final Provider<RentInfoSource> rentInfoSourceProvider;

    /**
     * The providers are stored without checks, so a null one fails only when get() calls it.
     */
    public BookingsViewModel_Factory(
            Provider<Navigator> navigatorProvider,
            Provider<CancelBookingUseCase> cancelBookingUseCaseProvider,
            Provider<AppConfig> appConfigProvider,
            Provider<TextBarHost> textBarHostProvider,
            Provider<RemoteConfigManager> remoteConfigManagerProvider,
            Provider<RentInfoSource> rentInfoSourceProvider) {
        this.navigatorProvider = navigatorProvider;
        this.cancelBookingUseCaseProvider = cancelBookingUseCaseProvider;
        this.appConfigProvider = appConfigProvider;
        this.textBarHostProvider = textBarHostProvider;
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
        this.rentInfoSourceProvider = rentInfoSourceProvider;
    }

    @Override
    public BookingsViewModel get() {
        // Arguments are evaluated left to right: the Navigator is requested first and the
        // RentInfoSource last. If a provider throws, those after it are not asked and no view
        // model is made.
        return newInstance(navigatorProvider.get(), cancelBookingUseCaseProvider.get(), appConfigProvider.get(), textBarHostProvider.get(), remoteConfigManagerProvider.get(), rentInfoSourceProvider.get());
    }

    public static BookingsViewModel_Factory create(
            javax.inject.Provider<Navigator> navigatorProvider,
            javax.inject.Provider<CancelBookingUseCase> cancelBookingUseCaseProvider,
            javax.inject.Provider<AppConfig> appConfigProvider,
            javax.inject.Provider<TextBarHost> textBarHostProvider,
            javax.inject.Provider<RemoteConfigManager> remoteConfigManagerProvider,
            javax.inject.Provider<RentInfoSource> rentInfoSourceProvider) {
        // Each javax.inject.Provider is adapted by Providers.asDaggerProvider, in parameter order,
        // before reaching the constructor.
        return new BookingsViewModel_Factory(Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(cancelBookingUseCaseProvider), Providers.asDaggerProvider(appConfigProvider), Providers.asDaggerProvider(textBarHostProvider), Providers.asDaggerProvider(remoteConfigManagerProvider), Providers.asDaggerProvider(rentInfoSourceProvider));
    }

    public static BookingsViewModel_Factory create(
            Provider<Navigator> navigatorProvider,
            Provider<CancelBookingUseCase> cancelBookingUseCaseProvider,
            Provider<AppConfig> appConfigProvider,
            Provider<TextBarHost> textBarHostProvider,
            Provider<RemoteConfigManager> remoteConfigManagerProvider,
            Provider<RentInfoSource> rentInfoSourceProvider) {
        // Dagger providers pass through unwrapped.
        return new BookingsViewModel_Factory(navigatorProvider, cancelBookingUseCaseProvider, appConfigProvider, textBarHostProvider, remoteConfigManagerProvider, rentInfoSourceProvider);
    }

    /**
     * Builds from already resolved values without any provider. The parameter order follows the
     * BookingsViewModel constructor and must change with it.
     */
    public static BookingsViewModel newInstance(Navigator navigator, CancelBookingUseCase cancelBookingUseCase, AppConfig appConfig, TextBarHost textBarHost, RemoteConfigManager remoteConfigManager, RentInfoSource rentInfoSource) {
        return new BookingsViewModel(navigator, cancelBookingUseCase, appConfig, textBarHost, remoteConfigManager, rentInfoSource);
    }
}
