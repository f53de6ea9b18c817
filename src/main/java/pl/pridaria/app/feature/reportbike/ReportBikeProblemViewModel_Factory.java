package pl.pridaria.app.feature.reportbike;

import com.google.android.gms.internal.measurement.F1_2;

import p7.d_2;

import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.feature.report.usecase.GetProblemsUseCase;
import pl.pridaria.app.feature.report.usecase.SubmitReportUseCase;
import pl.pridaria.app.feature.report.usecase.SubmitReportWithPhotoUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

/**
 * Builds ReportBikeProblemViewModel from six providers; each get() call creates a new view model,
 * and nothing is cached here.
 */
public final class ReportBikeProblemViewModel_Factory implements d_2 {
  private final d_2 getProblemsUseCaseProvider;

  private final d_2 submitReportUseCaseProvider;

  private final d_2 submitReportWithPhotoUseCaseProvider;

  private final d_2 navigatorProvider;

  private final d_2 textBarHostProvider;

  private final d_2 appConfigProvider;

  /**
   * Providers are only stored. None is queried until get(), so construction succeeds even if a
   * provider would fail.
   */
  public ReportBikeProblemViewModel_Factory(
      d_2 getProblemsUseCaseProvider,
      d_2 submitReportUseCaseProvider,
      d_2 submitReportWithPhotoUseCaseProvider,
      d_2 navigatorProvider, d_2 textBarHostProvider,
      d_2 appConfigProvider) {
    this.getProblemsUseCaseProvider = getProblemsUseCaseProvider;
    this.submitReportUseCaseProvider = submitReportUseCaseProvider;
    this.submitReportWithPhotoUseCaseProvider = submitReportWithPhotoUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.textBarHostProvider = textBarHostProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ReportBikeProblemViewModel get() {
    // Each provider result is cast to its parameter type. A provider bound to the wrong type
    // throws ClassCastException here, not at construction.
    return newInstance((GetProblemsUseCase) getProblemsUseCaseProvider.get(), (SubmitReportUseCase) submitReportUseCaseProvider.get(), (SubmitReportWithPhotoUseCase) submitReportWithPhotoUseCaseProvider.get(), (Navigator) navigatorProvider.get(), (TextBarHost) textBarHostProvider.get(), (AppConfig) appConfigProvider.get());
  }

  /**
   * This overload takes r7.a_2 providers and passes each one through F1_2.i before storing it. The
   * d_2 overload below stores its arguments as given.
   */
  public static ReportBikeProblemViewModel_Factory create(
      r7.a_2 getProblemsUseCaseProvider,
      r7.a_2 submitReportUseCaseProvider,
      r7.a_2 submitReportWithPhotoUseCaseProvider,
      r7.a_2 navigatorProvider,
      r7.a_2 textBarHostProvider,
      r7.a_2 appConfigProvider) {
    return new ReportBikeProblemViewModel_Factory(F1_2.i(getProblemsUseCaseProvider), F1_2.i(submitReportUseCaseProvider), F1_2.i(submitReportWithPhotoUseCaseProvider), F1_2.i(navigatorProvider), F1_2.i(textBarHostProvider), F1_2.i(appConfigProvider));
  }

  public static ReportBikeProblemViewModel_Factory create(
      d_2 getProblemsUseCaseProvider,
      d_2 submitReportUseCaseProvider,
      d_2 submitReportWithPhotoUseCaseProvider,
      d_2 navigatorProvider, d_2 textBarHostProvider,
      d_2 appConfigProvider) {
    return new ReportBikeProblemViewModel_Factory(getProblemsUseCaseProvider, submitReportUseCaseProvider, submitReportWithPhotoUseCaseProvider, navigatorProvider, textBarHostProvider, appConfigProvider);
  }

  /**
   * All six values are passed by position, so their order must match the
   * ReportBikeProblemViewModel constructor.
   */
  public static ReportBikeProblemViewModel newInstance(GetProblemsUseCase getProblemsUseCase,
      SubmitReportUseCase submitReportUseCase,
      SubmitReportWithPhotoUseCase submitReportWithPhotoUseCase, Navigator navigator,
      TextBarHost textBarHost, AppConfig appConfig) {
    return new ReportBikeProblemViewModel(getProblemsUseCase, submitReportUseCase, submitReportWithPhotoUseCase, navigator, textBarHost, appConfig);
  }
}
