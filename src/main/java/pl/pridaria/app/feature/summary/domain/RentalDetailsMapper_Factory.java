/*
 * Supplies RentalDetailsMapper objects by pulling a Context and an AppConfig from two stored
 * providers each time get() runs. Neither provider is read while the factory is built, so the
 * factory can exist before its dependencies do. The two create overloads differ only in input
 * type: Dagger providers are stored as given, and javax.inject.Provider handles are adapted first.
 */
package pl.pridaria.app.feature.summary.domain;

import android.content.Context;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.common.config.AppConfig;


@SuppressWarnings({"raw","cast"})
public final class RentalDetailsMapper_Factory implements Provider<RentalDetailsMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<AppConfig> appConfigProvider;

  public RentalDetailsMapper_Factory(Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider) {
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RentalDetailsMapper get() {
    // Arguments are evaluated left to right, so the Context is fetched before the AppConfig; if
    // the first provider throws, the second is never asked and no mapper is built.
    return newInstance(contextProvider.get(), appConfigProvider.get());
  }

  // Providers.asDaggerProvider must return a Provider here, since the constructor accepts only Providers.
  public static RentalDetailsMapper_Factory create(javax.inject.Provider<Context> contextLazy, javax.inject.Provider<AppConfig> appConfigLazy) {
    return new RentalDetailsMapper_Factory(Providers.asDaggerProvider(contextLazy), Providers.asDaggerProvider(appConfigLazy));
  }

  public static RentalDetailsMapper_Factory create(Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider) {
    return new RentalDetailsMapper_Factory(contextProvider, appConfigProvider);
  }

  // get() builds the mapper through this same method, so direct callers with ready values get the
  // same construction without any provider.
  public static RentalDetailsMapper newInstance(Context context, AppConfig appConfig) {
    return new RentalDetailsMapper(context, appConfig);
  }
}
