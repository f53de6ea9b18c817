package pl.pridaria.app.feature.multisummary;

import com.google.android.gms.internal.measurement.F1_2;

import deferred.Lazy;

import inject.Provider;

import pl.pridaria.app.feature.summary.usecase.GetMultipleRentalDetailsUseCase;
import pl.pridaria.app.navigation.Navigator;

/**
 * Creates a fresh MultiSummaryViewModel on each get(), and nothing is cached here.
 */
public final class MultiSummaryViewModel_Factory implements Provider {
  private final Provider getMultipleRentalDetailsUseCaseProvider;

  private final Provider navigatorProvider;

  public MultiSummaryViewModel_Factory(
      Provider getMultipleRentalDetailsUseCaseProvider,
      Provider navigatorProvider) {
    this.getMultipleRentalDetailsUseCaseProvider = getMultipleRentalDetailsUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public MultiSummaryViewModel get() {
    // The use case is fetched before the navigator, matching the constructor order. A provider of
    // the wrong type throws ClassCastException here.
    return newInstance((GetMultipleRentalDetailsUseCase) getMultipleRentalDetailsUseCaseProvider.get(), (Navigator) navigatorProvider.get());
  }

  public static MultiSummaryViewModel_Factory create(
      Lazy getMultipleRentalDetailsUseCaseProvider,
      Lazy navigatorProvider) {
    // F1_2.i turns each Lazy into the Provider type the constructor takes.
    return new MultiSummaryViewModel_Factory(F1_2.i(getMultipleRentalDetailsUseCaseProvider), F1_2.i(navigatorProvider));
  }

  public static MultiSummaryViewModel_Factory create(
      Provider getMultipleRentalDetailsUseCaseProvider,
      Provider navigatorProvider) {
    return new MultiSummaryViewModel_Factory(getMultipleRentalDetailsUseCaseProvider, navigatorProvider);
  }

  public static MultiSummaryViewModel newInstance(
      GetMultipleRentalDetailsUseCase getMultipleRentalDetailsUseCase, Navigator navigator) {
    return new MultiSummaryViewModel(getMultipleRentalDetailsUseCase, navigator);
  }
}
