package pl.pridaria.app.feature.summary.domain;

import android.content.Context;

import com.google.android.gms.internal.measurement.F1_2;

import provider.Provider;

import pl.pridaria.app.common.config.AppConfig;

import lazy.Lazy;

/**
 * Supplies a new RentalDetailsMapper on each get(). The Context and AppConfig providers are held
 * unresolved until that call.
 */
@SuppressWarnings({"raw","cast"})
public final class RentalDetailsMapper_Factory implements Provider<RentalDetailsMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<AppConfig> appConfigProvider;

  // Neither provider is null-checked, so a null one fails only when get() runs.
  public RentalDetailsMapper_Factory(Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider) {
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RentalDetailsMapper get() {
    return newInstance(contextProvider.get(), appConfigProvider.get());
  }

  // F1_2.i must return a Provider here, since the constructor accepts only Providers.
  public static RentalDetailsMapper_Factory create(Lazy<Context> contextLazy, Lazy<AppConfig> appConfigLazy) {
    return new RentalDetailsMapper_Factory(F1_2.i(contextLazy), F1_2.i(appConfigLazy));
  }

  public static RentalDetailsMapper_Factory create(Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider) {
    return new RentalDetailsMapper_Factory(contextProvider, appConfigProvider);
  }

  public static RentalDetailsMapper newInstance(Context context, AppConfig appConfig) {
    return new RentalDetailsMapper(context, appConfig);
  }
}
