/*
 * Creates MultiSummaryViewModel objects from a GetMultipleRentalDetailsUseCase provider and a
 * Navigator provider. get() reads both providers in constructor order, casts the results, and
 * forwards them to newInstance. The javax.inject create overload wraps each argument with
 * Providers.asDaggerProvider, while the other overload passes its providers through unchanged.
 * Nothing is cached here, so each get() call constructs a new view model.
 */
package pl.pridaria.app.feature.multisummary;

import dagger.internal.Providers;


import dagger.internal.Provider;

import pl.pridaria.app.feature.summary.usecase.GetMultipleRentalDetailsUseCase;
import pl.pridaria.app.navigation.Navigator;

public final class MultiSummaryViewModel_Factory implements Provider {
  private final Provider getMultipleRentalDetailsUseCaseProvider;

  private final Provider navigatorProvider;

  /**
   * The first argument must supply the use case and the second must supply the Navigator. Both are
   * typed as raw Provider, so swapping them still compiles but fails at the casts in get().
   */
  public MultiSummaryViewModel_Factory(
      Provider getMultipleRentalDetailsUseCaseProvider,
      Provider navigatorProvider) {
    this.getMultipleRentalDetailsUseCaseProvider = getMultipleRentalDetailsUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public MultiSummaryViewModel get() {
    // The use case provider is called before the navigator provider. If either provider throws, no
    // view model is built.
    return newInstance((GetMultipleRentalDetailsUseCase) getMultipleRentalDetailsUseCaseProvider.get(), (Navigator) navigatorProvider.get());
  }

  public static MultiSummaryViewModel_Factory create(
      javax.inject.Provider getMultipleRentalDetailsUseCaseProvider,
      javax.inject.Provider navigatorProvider) {
    // Providers.asDaggerProvider turns each javax.inject.Provider into the Provider type the constructor takes.
    return new MultiSummaryViewModel_Factory(Providers.asDaggerProvider(getMultipleRentalDetailsUseCaseProvider), Providers.asDaggerProvider(navigatorProvider));
  }

  public static MultiSummaryViewModel_Factory create(
      Provider getMultipleRentalDetailsUseCaseProvider,
      Provider navigatorProvider) {
    return new MultiSummaryViewModel_Factory(getMultipleRentalDetailsUseCaseProvider, navigatorProvider);
  }

  /**
   * Static entry point for constructing the view model directly with concrete dependencies,
   * bypassing the providers.
   */
  public static MultiSummaryViewModel newInstance(
      GetMultipleRentalDetailsUseCase getMultipleRentalDetailsUseCase, Navigator navigator) {
    return new MultiSummaryViewModel(getMultipleRentalDetailsUseCase, navigator);
  }
}
