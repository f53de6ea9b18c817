/*
 * Builds ReportBikeProblemViewModel instances for Dagger from six providers, one per constructor
 * dependency. The create overloads build the factory and wrap javax.inject providers as Dagger
 * providers where needed. get then asks each provider for a value on every call, casts it to its
 * dependency type and passes them all to newInstance, which calls the constructor directly.
 * Because the providers are queried on each get, whether two view models share a dependency
 * depends on what those providers return, not on this factory.
 */
package pl.pridaria.app.feature.reportbike;

import dagger.internal.Providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.feature.report.usecase.GetProblemsUseCase;
import pl.pridaria.app.feature.report.usecase.SubmitReportUseCase;
import pl.pridaria.app.feature.report.usecase.SubmitReportWithPhotoUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

public final class ReportBikeProblemViewModel_Factory implements Factory {
  private final Provider getProblemsUseCaseProvider;

  private final Provider submitReportUseCaseProvider;

  private final Provider submitReportWithPhotoUseCaseProvider;

  private final Provider navigatorProvider;

  private final Provider textBarHostProvider;

  private final Provider appConfigProvider;

  /**
   * Stores the providers without calling them, so no dependency is obtained until get runs. The
   * parameter order must match the order in which get feeds values to newInstance.
   */
  public ReportBikeProblemViewModel_Factory(
      Provider getProblemsUseCaseProvider,
      Provider submitReportUseCaseProvider,
      Provider submitReportWithPhotoUseCaseProvider,
      Provider navigatorProvider, Provider textBarHostProvider,
      Provider appConfigProvider) {
    this.getProblemsUseCaseProvider = getProblemsUseCaseProvider;
    this.submitReportUseCaseProvider = submitReportUseCaseProvider;
    this.submitReportWithPhotoUseCaseProvider = submitReportWithPhotoUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.textBarHostProvider = textBarHostProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ReportBikeProblemViewModel get() {
    // Providers are called in constructor parameter order; each cast throws ClassCastException if
    // a provider yields a value of another type.
    return newInstance((GetProblemsUseCase) getProblemsUseCaseProvider.get(), (SubmitReportUseCase) submitReportUseCaseProvider.get(), (SubmitReportWithPhotoUseCase) submitReportWithPhotoUseCaseProvider.get(), (Navigator) navigatorProvider.get(), (TextBarHost) textBarHostProvider.get(), (AppConfig) appConfigProvider.get());
  }

  /**
   * This overload takes javax.inject providers and passes each one through
   * Providers.asDaggerProvider before storing it. The dagger.internal.Provider overload below
   * stores its arguments as given.
   */
  public static ReportBikeProblemViewModel_Factory create(
      javax.inject.Provider getProblemsUseCaseProvider,
      javax.inject.Provider submitReportUseCaseProvider,
      javax.inject.Provider submitReportWithPhotoUseCaseProvider,
      javax.inject.Provider navigatorProvider,
      javax.inject.Provider textBarHostProvider,
      javax.inject.Provider appConfigProvider) {
    return new ReportBikeProblemViewModel_Factory(Providers.asDaggerProvider(getProblemsUseCaseProvider), Providers.asDaggerProvider(submitReportUseCaseProvider), Providers.asDaggerProvider(submitReportWithPhotoUseCaseProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(textBarHostProvider), Providers.asDaggerProvider(appConfigProvider));
  }

  public static ReportBikeProblemViewModel_Factory create(
      Provider getProblemsUseCaseProvider,
      Provider submitReportUseCaseProvider,
      Provider submitReportWithPhotoUseCaseProvider,
      Provider navigatorProvider, Provider textBarHostProvider,
      Provider appConfigProvider) {
    return new ReportBikeProblemViewModel_Factory(getProblemsUseCaseProvider, submitReportUseCaseProvider, submitReportWithPhotoUseCaseProvider, navigatorProvider, textBarHostProvider, appConfigProvider);
  }

  /**
   * Lets callers build the view model from already resolved dependencies without going through the
   * providers. get delegates here, so both paths share the same constructor call.
   */
  public static ReportBikeProblemViewModel newInstance(GetProblemsUseCase getProblemsUseCase,
      SubmitReportUseCase submitReportUseCase,
      SubmitReportWithPhotoUseCase submitReportWithPhotoUseCase, Navigator navigator,
      TextBarHost textBarHost, AppConfig appConfig) {
    return new ReportBikeProblemViewModel(getProblemsUseCase, submitReportUseCase, submitReportWithPhotoUseCase, navigator, textBarHost, appConfig);
  }
}
