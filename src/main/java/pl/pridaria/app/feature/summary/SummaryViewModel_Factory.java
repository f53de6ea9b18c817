/*
 * Creates SummaryViewModel instances for Dagger from four providers: the rental details use case,
 * the current-user remote config use case, the text bar host and the navigator. The providers are
 * kept in final fields, and each get() asks every one for a value and hands them to newInstance,
 * so each call builds a new view model. The two create overloads differ only in the provider type
 * they accept.
 */
package pl.pridaria.app.feature.summary;

import dagger.internal.Providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.pridaria.app.feature.summary.usecase.GetRentalDetailsUseCase;
import pl.pridaria.app.feature.user.GetCurrentUserRemoteConfigUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

public final class SummaryViewModel_Factory implements Factory<SummaryViewModel> {
    private final Provider<GetRentalDetailsUseCase> getRentalDetailsUseCaseProvider;

    private final Provider<GetCurrentUserRemoteConfigUseCase> getCurrentUserRemoteConfigUseCaseProvider;

    private final Provider<TextBarHost> textBarHostProvider;

    private final Provider<Navigator> navigatorProvider;

    /**
     * Stores the providers without calling them; nothing is resolved until get() runs.
     */
    public SummaryViewModel_Factory(Provider<GetRentalDetailsUseCase> getRentalDetailsUseCaseProvider,
                       Provider<GetCurrentUserRemoteConfigUseCase> getCurrentUserRemoteConfigUseCaseProvider,
                       Provider<TextBarHost> textBarHostProvider, Provider<Navigator> navigatorProvider) {
        this.getRentalDetailsUseCaseProvider = getRentalDetailsUseCaseProvider;
        this.getCurrentUserRemoteConfigUseCaseProvider = getCurrentUserRemoteConfigUseCaseProvider;
        this.textBarHostProvider = textBarHostProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public SummaryViewModel get() {
        // Each provider is read once per call, in newInstance's parameter order. Since the four
        // types differ, a mismatched order fails to compile rather than mixing up dependencies.
        return newInstance(getRentalDetailsUseCaseProvider.get(), getCurrentUserRemoteConfigUseCaseProvider.get(), textBarHostProvider.get(), navigatorProvider.get());
    }

    public static SummaryViewModel_Factory create(
            javax.inject.Provider<GetRentalDetailsUseCase> getRentalDetailsUseCaseProvider,
            javax.inject.Provider<GetCurrentUserRemoteConfigUseCase> getCurrentUserRemoteConfigUseCaseProvider,
            javax.inject.Provider<TextBarHost> textBarHostProvider,
            javax.inject.Provider<Navigator> navigatorProvider) {
        // Overload for javax.inject providers. All four go through Providers.asDaggerProvider to
        // become the dagger.internal.Provider types the constructor takes.
        return new SummaryViewModel_Factory(Providers.asDaggerProvider(getRentalDetailsUseCaseProvider), Providers.asDaggerProvider(getCurrentUserRemoteConfigUseCaseProvider), Providers.asDaggerProvider(textBarHostProvider), Providers.asDaggerProvider(navigatorProvider));
    }

    /**
     * Takes already-typed dagger.internal providers without adaptation. The javax overload above
     * ends in the same constructor.
     */
    public static SummaryViewModel_Factory create(
            Provider<GetRentalDetailsUseCase> getRentalDetailsUseCaseProvider,
            Provider<GetCurrentUserRemoteConfigUseCase> getCurrentUserRemoteConfigUseCaseProvider,
            Provider<TextBarHost> textBarHostProvider, Provider<Navigator> navigatorProvider) {
        return new SummaryViewModel_Factory(getRentalDetailsUseCaseProvider, getCurrentUserRemoteConfigUseCaseProvider, textBarHostProvider, navigatorProvider);
    }

    /**
     * Lets callers holding ready instances build the view model directly, bypassing the providers.
     * The argument order matches the SummaryViewModel constructor.
     */
    public static SummaryViewModel newInstance(GetRentalDetailsUseCase getRentalDetailsUseCase,
                                               GetCurrentUserRemoteConfigUseCase getCurrentUserRemoteConfigUseCase,
                                               TextBarHost textBarHost, Navigator navigator) {
        return new SummaryViewModel(getRentalDetailsUseCase, getCurrentUserRemoteConfigUseCase, textBarHost, navigator);
    }
}
