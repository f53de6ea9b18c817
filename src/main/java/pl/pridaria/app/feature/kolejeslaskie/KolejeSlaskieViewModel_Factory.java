package pl.pridaria.app.feature.kolejeslaskie;

import com.google.android.gms.internal.measurement.F1_2;

import p7.d_2;

import pl.pridaria.app.domain.user.UserSource;
import pl.pridaria.app.navigation.Navigator;

/**
 * Builds a new KolejeSlaskieViewModel on each get(). The navigator always comes before the user
 * source.
 */
public final class KolejeSlaskieViewModel_Factory implements d_2 {
  private final d_2 navigatorProvider;

  private final d_2 userSourceProvider;

  /**
   * Both parameters share the type d_2, so swapped arguments still compile and only fail at the
   * casts in get().
   */
  public KolejeSlaskieViewModel_Factory(d_2 navigatorProvider,
      d_2 userSourceProvider) {
    this.navigatorProvider = navigatorProvider;
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public KolejeSlaskieViewModel get() {
    return newInstance((Navigator) navigatorProvider.get(), (UserSource) userSourceProvider.get());
  }

  public static KolejeSlaskieViewModel_Factory create(
      r7.a_2 navigatorProvider,
      r7.a_2 userSourceProvider) {
    return new KolejeSlaskieViewModel_Factory(F1_2.i(navigatorProvider), F1_2.i(userSourceProvider));
  }

  public static KolejeSlaskieViewModel_Factory create(d_2 navigatorProvider,
      d_2 userSourceProvider) {
    return new KolejeSlaskieViewModel_Factory(navigatorProvider, userSourceProvider);
  }

  public static KolejeSlaskieViewModel newInstance(Navigator navigator, UserSource userSource) {
    return new KolejeSlaskieViewModel(navigator, userSource);
  }
}
