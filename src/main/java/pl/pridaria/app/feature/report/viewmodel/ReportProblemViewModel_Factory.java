/*
 * Builds ReportProblemViewModel instances from four injected providers: a problems use case, a
 * submit-report use case, a navigator and a text bar host. The create overloads wrap the providers
 * into a factory. get() pulls one value from each provider and passes the values to newInstance,
 * which calls the constructor directly. Nothing is cached here, so each get() makes a new view
 * model.
 */
package pl.pridaria.app.feature.report.viewmodel;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.feature.report.usecase.GetProblemsUseCase;
import pl.pridaria.app.feature.report.usecase.SubmitReportUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

public final class ReportProblemViewModel_Factory implements Provider {
    private final Provider<GetProblemsUseCase> getProblemsUseCaseProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<SubmitReportUseCase> submitReportUseCaseProvider;
    private final Provider<TextBarHost> textBarHostProvider;

    /**
     * The fields are declared alphabetically, but each is assigned from its parameter by type.
     * Reordering the fields is harmless, and the distinct generic types keep a swapped argument
     * from compiling.
     */
    public ReportProblemViewModel_Factory(Provider<GetProblemsUseCase> provider, Provider<SubmitReportUseCase> provider2, Provider<Navigator> provider3, Provider<TextBarHost> provider4) {
        this.getProblemsUseCaseProvider = provider;
        this.submitReportUseCaseProvider = provider2;
        this.navigatorProvider = provider3;
        this.textBarHostProvider = provider4;
    }

    /**
     * Each javax.inject.Provider goes through Providers.asDaggerProvider, and the results are passed in constructor order: problems use
     * case, submit use case, navigator, text bar host.
     */
    public static ReportProblemViewModel_Factory create(javax.inject.Provider<GetProblemsUseCase> lazy, javax.inject.Provider<SubmitReportUseCase> lazy2, javax.inject.Provider<Navigator> lazy3, javax.inject.Provider<TextBarHost> lazy4) {
        return new ReportProblemViewModel_Factory(Providers.asDaggerProvider(lazy), Providers.asDaggerProvider(lazy2), Providers.asDaggerProvider(lazy3), Providers.asDaggerProvider(lazy4));
    }

    public static ReportProblemViewModel newInstance(GetProblemsUseCase getProblemsUseCase, SubmitReportUseCase submitReportUseCase, Navigator navigator, TextBarHost textBarHost) {
        return new ReportProblemViewModel(getProblemsUseCase, submitReportUseCase, navigator, textBarHost);
    }

    /**
     * Takes Dagger providers as they are, with no wrapping.
     */
    public static ReportProblemViewModel_Factory create(Provider<GetProblemsUseCase> provider, Provider<SubmitReportUseCase> provider2, Provider<Navigator> provider3, Provider<TextBarHost> provider4) {
        return new ReportProblemViewModel_Factory(provider, provider2, provider3, provider4);
    }

    @Override // dagger.internal.Provider
    public ReportProblemViewModel get() {
        // The providers are asked in argument order, once per get() call. If one throws, the later
        // ones are not asked and no view model is built.
        return newInstance((GetProblemsUseCase) this.getProblemsUseCaseProvider.get(), (SubmitReportUseCase) this.submitReportUseCaseProvider.get(), (Navigator) this.navigatorProvider.get(), (TextBarHost) this.textBarHostProvider.get());
    }
}
