/*
 * Builds OpenLinkUseCase objects for Dagger from an Android Context held behind one provider,
 * which is resolved on each get and passed through newInstance.
 */
package pl.pridaria.app.feature.profile.usecase;

import android.content.Context;

import dagger.internal.Providers;

import dagger.internal.Provider;


public final class OpenLinkUseCase_Factory implements Provider<OpenLinkUseCase> {
  private final Provider<Context> contextProvider;

  public OpenLinkUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OpenLinkUseCase get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Adapts a javax.inject.Provider with Providers.asDaggerProvider, so the field keeps one type.
   */
  public static OpenLinkUseCase_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new OpenLinkUseCase_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static OpenLinkUseCase_Factory create(Provider<Context> contextProvider) {
    return new OpenLinkUseCase_Factory(contextProvider);
  }

  /**
   * Static path to build the use case when a Context is already at hand.
   */
  public static OpenLinkUseCase newInstance(Context context) {
    return new OpenLinkUseCase(context);
  }
}
