package pl.pridaria.app.feature.profile.usecase;

import android.content.Context;

import com.google.android.gms.internal.measurement.F1_2;

import di.Provider;

import inject.Lazy;

/**
 * Each get() creates a new OpenLinkUseCase bound to whichever Context the provider returns at that
 * moment.
 */
public final class OpenLinkUseCase_Factory implements Provider<OpenLinkUseCase> {
  private final Provider<Context> contextProvider;

  public OpenLinkUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OpenLinkUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static OpenLinkUseCase_Factory create(Lazy<Context> contextProvider) {
    return new OpenLinkUseCase_Factory(F1_2.i(contextProvider));
  }

  /**
   * Stores the provider unchanged. No lookup happens until get().
   */
  public static OpenLinkUseCase_Factory create(Provider<Context> contextProvider) {
    return new OpenLinkUseCase_Factory(contextProvider);
  }

  public static OpenLinkUseCase newInstance(Context context) {
    return new OpenLinkUseCase(context);
  }
}
