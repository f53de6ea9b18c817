package pl.pridaria.app.feature.summary;

import com.google.android.gms.internal.measurement.F1_2;

import p7.d_2;

import pl.pridaria.app.feature.summary.usecase.GetRentalDetailsUseCase;
import pl.pridaria.app.feature.user.GetCurrentUserRemoteConfigUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

/**
 * Builds a new SummaryViewModel on every get() from four providers. Each provider is asked again
 * on each call.
 */
public final class SummaryViewModel_Factory implements d_2<SummaryViewModel> {
    private final d_2<GetRentalDetailsUseCase> getRentalDetailsUseCaseProvider;

    private final d_2<GetCurrentUserRemoteConfigUseCase> getCurrentUserRemoteConfigUseCaseProvider;

    private final d_2<TextBarHost> textBarHostProvider;

    private final d_2<Navigator> navigatorProvider;

    public SummaryViewModel_Factory(d_2<GetRentalDetailsUseCase> getRentalDetailsUseCaseProvider,
                       d_2<GetCurrentUserRemoteConfigUseCase> getCurrentUserRemoteConfigUseCaseProvider,
                       d_2<TextBarHost> textBarHostProvider, d_2<Navigator> navigatorProvider) {
        this.getRentalDetailsUseCaseProvider = getRentalDetailsUseCaseProvider;
        this.getCurrentUserRemoteConfigUseCaseProvider = getCurrentUserRemoteConfigUseCaseProvider;
        this.textBarHostProvider = textBarHostProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public SummaryViewModel get() {
        // The argument order must stay in step with newInstance: rental details use case, remote
        // config use case, text bar host, navigator. Swapping the two use cases or the last two
        // values fails to compile, because their types differ.
        return newInstance(getRentalDetailsUseCaseProvider.get(), getCurrentUserRemoteConfigUseCaseProvider.get(), textBarHostProvider.get(), navigatorProvider.get());
    }

    public static SummaryViewModel_Factory create(
            r7.a_2<GetRentalDetailsUseCase> getRentalDetailsUseCaseProvider,
            r7.a_2<GetCurrentUserRemoteConfigUseCase> getCurrentUserRemoteConfigUseCaseProvider,
            r7.a_2<TextBarHost> textBarHostProvider,
            r7.a_2<Navigator> navigatorProvider) {
        // Overload for r7.a_2 providers. All four go through F1_2.i to become the d_2 types the
        // constructor takes.
        return new SummaryViewModel_Factory(F1_2.i(getRentalDetailsUseCaseProvider), F1_2.i(getCurrentUserRemoteConfigUseCaseProvider), F1_2.i(textBarHostProvider), F1_2.i(navigatorProvider));
    }

    public static SummaryViewModel_Factory create(
            d_2<GetRentalDetailsUseCase> getRentalDetailsUseCaseProvider,
            d_2<GetCurrentUserRemoteConfigUseCase> getCurrentUserRemoteConfigUseCaseProvider,
            d_2<TextBarHost> textBarHostProvider, d_2<Navigator> navigatorProvider) {
        return new SummaryViewModel_Factory(getRentalDetailsUseCaseProvider, getCurrentUserRemoteConfigUseCaseProvider, textBarHostProvider, navigatorProvider);
    }

    /**
     * Static, so a SummaryViewModel can be built directly without a factory or providers.
     */
    public static SummaryViewModel newInstance(GetRentalDetailsUseCase getRentalDetailsUseCase,
                                               GetCurrentUserRemoteConfigUseCase getCurrentUserRemoteConfigUseCase,
                                               TextBarHost textBarHost, Navigator navigator) {
        return new SummaryViewModel(getRentalDetailsUseCase, getCurrentUserRemoteConfigUseCase, textBarHost, navigator);
    }
}
