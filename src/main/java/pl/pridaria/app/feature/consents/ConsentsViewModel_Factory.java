package pl.pridaria.app.feature.consents;

import com.google.android.gms.internal.measurement.F1_2;

import p7.d_2;

import pl.pridaria.app.feature.privacy.interactors.GetConsentsLinkUseCase;
import pl.pridaria.app.navigation.Navigator;

import r7.a_2;

/**
 * Creates a new ConsentsViewModel per get(). The navigator source is read before the consents link
 * use case source.
 */
public final class ConsentsViewModel_Factory implements d_2 {
  private final d_2 navigatorProvider;

  private final d_2 getConsentsLinkUseCaseProvider;

  public ConsentsViewModel_Factory(d_2 navigatorProvider,
      d_2 getConsentsLinkUseCaseProvider) {
    this.navigatorProvider = navigatorProvider;
    this.getConsentsLinkUseCaseProvider = getConsentsLinkUseCaseProvider;
  }

  @Override
  public ConsentsViewModel get() {
    // Each cast must match its source's result, or get() throws ClassCastException.
    return newInstance((Navigator) navigatorProvider.get(), (GetConsentsLinkUseCase) getConsentsLinkUseCaseProvider.get());
  }

  public static ConsentsViewModel_Factory create(
      a_2 navigatorProvider,
      a_2 getConsentsLinkUseCaseProvider) {
    // Each argument goes through F1_2.i first. The d_2 overload skips that step.
    return new ConsentsViewModel_Factory(F1_2.i(navigatorProvider), F1_2.i(getConsentsLinkUseCaseProvider));
  }

  public static ConsentsViewModel_Factory create(d_2 navigatorProvider,
      d_2 getConsentsLinkUseCaseProvider) {
    return new ConsentsViewModel_Factory(navigatorProvider, getConsentsLinkUseCaseProvider);
  }

  public static ConsentsViewModel newInstance(Navigator navigator,
      GetConsentsLinkUseCase getConsentsLinkUseCase) {
    return new ConsentsViewModel(navigator, getConsentsLinkUseCase);
  }
}
