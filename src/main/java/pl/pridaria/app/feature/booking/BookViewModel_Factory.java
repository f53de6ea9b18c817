/*
 * Supplies BookViewModel to the dependency graph. The factory holds six providers, for the
 * Navigator, TextBarHost, RemoteConfigManager, BookUseCase, OpenLinkUseCase and
 * UpdateAgreementsUseCase. Each get() resolves all six in that order and hands them to
 * newInstance, which calls the BookViewModel constructor. Factories are made through either create
 * overload or the public constructor, and no dependency is touched until get() runs.
 */
package pl.pridaria.app.feature.booking;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.rent.RemoteConfigManager;
import pl.pridaria.app.feature.booking.usecase.BookUseCase;
import pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase;
import pl.pridaria.app.feature.profile.usecase.UpdateAgreementsUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

/**
 * Builds a new BookViewModel on every get(), with each dependency read from its provider in constructor
 * order.
 */
public final class BookViewModel_Factory implements Factory<BookViewModel> {
    /**
     * Fields are final and set once, in the same order as the constructor parameters. Each keeps a
     * provider, so that provider is asked again on every get() call instead of its value being
     * captured at construction.
     */
    private final Provider<Navigator> navigatorProvider;

    private final Provider<TextBarHost> textBarHostProvider;

    private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

    private final Provider<BookUseCase> bookUseCaseProvider;

    private final Provider<OpenLinkUseCase> openLinkUseCaseProvider;

    private final Provider<UpdateAgreementsUseCase> updateAgreementsUseCaseProvider;

    /**
     * Takes providers already in Dagger's own Provider type. No null checks are made here, so a
     * null provider surfaces only when get() dereferences it.
     */
    public BookViewModel_Factory(
            Provider<Navigator> navigatorProvider,
            Provider<TextBarHost> textBarHostProvider,
            Provider<RemoteConfigManager> remoteConfigManagerProvider,
            Provider<BookUseCase> bookUseCaseProvider,
            Provider<OpenLinkUseCase> openLinkUseCaseProvider,
            Provider<UpdateAgreementsUseCase> updateAgreementsUseCaseProvider) {
        this.navigatorProvider = navigatorProvider;
        this.textBarHostProvider = textBarHostProvider;
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
        this.bookUseCaseProvider = bookUseCaseProvider;
        this.openLinkUseCaseProvider = openLinkUseCaseProvider;
        this.updateAgreementsUseCaseProvider = updateAgreementsUseCaseProvider;
    }

    @Override
    public BookViewModel get() {
        // Arguments are evaluated left to right, so the Navigator is requested first and
        // UpdateAgreementsUseCase last. If any provider throws, the remaining ones are not asked
        // and no BookViewModel is created.
        return newInstance(navigatorProvider.get(), textBarHostProvider.get(), remoteConfigManagerProvider.get(), bookUseCaseProvider.get(), openLinkUseCaseProvider.get(), updateAgreementsUseCaseProvider.get());
    }

    public static BookViewModel_Factory create(
            javax.inject.Provider<Navigator> navigatorProvider,
            javax.inject.Provider<TextBarHost> textBarHostProvider,
            javax.inject.Provider<RemoteConfigManager> remoteConfigManagerProvider,
            javax.inject.Provider<BookUseCase> bookUseCaseProvider,
            javax.inject.Provider<OpenLinkUseCase> openLinkUseCaseProvider,
            javax.inject.Provider<UpdateAgreementsUseCase> updateAgreementsUseCaseProvider) {
        // Each javax.inject.Provider is wrapped with Providers.asDaggerProvider, keeping the
        // parameter order, and the wrapped set goes to the constructor.
        return new BookViewModel_Factory(Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(textBarHostProvider), Providers.asDaggerProvider(remoteConfigManagerProvider), Providers.asDaggerProvider(bookUseCaseProvider), Providers.asDaggerProvider(openLinkUseCaseProvider), Providers.asDaggerProvider(updateAgreementsUseCaseProvider));
    }

    public static BookViewModel_Factory create(
            Provider<Navigator> navigatorProvider,
            Provider<TextBarHost> textBarHostProvider,
            Provider<RemoteConfigManager> remoteConfigManagerProvider,
            Provider<BookUseCase> bookUseCaseProvider,
            Provider<OpenLinkUseCase> openLinkUseCaseProvider,
            Provider<UpdateAgreementsUseCase> updateAgreementsUseCaseProvider) {
        // Passes Dagger providers straight through without wrapping.
        return new BookViewModel_Factory(navigatorProvider, textBarHostProvider, remoteConfigManagerProvider, bookUseCaseProvider, openLinkUseCaseProvider, updateAgreementsUseCaseProvider);
    }

    /**
     * Creates the view model from already resolved values, with no provider involved. The
     * parameter order must stay the same as the BookViewModel constructor's.
     */
    public static BookViewModel newInstance(Navigator navigator, TextBarHost textBarHost, RemoteConfigManager remoteConfigManager, BookUseCase bookUseCase, OpenLinkUseCase openLinkUseCase, UpdateAgreementsUseCase updateAgreementsUseCase) {
        return new BookViewModel(navigator, textBarHost, remoteConfigManager, bookUseCase, openLinkUseCase, updateAgreementsUseCase);
    }
}
