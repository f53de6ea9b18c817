/*
 * Builds WarsawCardApiRepository objects from a provider of VarsovianCardApi and a provider of
 * UserSource. get() reads both in that order, casts their raw results and passes them to
 * newInstance, which calls the repository constructor, so each get() yields a new repository.
 */
package pl.pridaria.app.domain.data.remote;

import dagger.internal.Providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.pridaria.api.VarsovianCardApi;
import pl.pridaria.app.domain.user.UserSource;


public final class WarsawCardApiRepository_Factory implements Factory {
  /**
   * Supplies the VarsovianCardApi that the repository receives as its warsawCardApi argument.
   */
  private final Provider warsawCardApiProvider;

  private final Provider userSourceProvider;

  public WarsawCardApiRepository_Factory(Provider warsawCardApiProvider,
      Provider userSourceProvider) {
    this.warsawCardApiProvider = warsawCardApiProvider;
    this.userSourceProvider = userSourceProvider;
  }

  @Override
  public WarsawCardApiRepository get() {
    // The casts are checked at run time only; a provider that yields another type throws
    // ClassCastException.
    return newInstance((VarsovianCardApi) warsawCardApiProvider.get(), (UserSource) userSourceProvider.get());
  }

  public static WarsawCardApiRepository_Factory create(
      javax.inject.Provider warsawCardApiProvider, javax.inject.Provider userSourceProvider) {
    // Both javax.inject.Provider providers are converted with Providers.asDaggerProvider, in the same order as the Provider overload.
    return new WarsawCardApiRepository_Factory(Providers.asDaggerProvider(warsawCardApiProvider), Providers.asDaggerProvider(userSourceProvider));
  }

  public static WarsawCardApiRepository_Factory create(
      Provider warsawCardApiProvider, Provider userSourceProvider) {
    return new WarsawCardApiRepository_Factory(warsawCardApiProvider, userSourceProvider);
  }

  /**
   * No null check follows, since a constructor call cannot return null.
   */
  public static WarsawCardApiRepository newInstance(VarsovianCardApi warsawCardApi,
      UserSource userSource) {
    return new WarsawCardApiRepository(warsawCardApi, userSource);
  }
}
