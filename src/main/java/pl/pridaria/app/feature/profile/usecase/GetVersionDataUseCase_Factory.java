/*
 * Builds GetVersionDataUseCase objects for Dagger from an Android Context held by one stored
 * provider; get reads that provider and hands the Context to newInstance.
 */
package pl.pridaria.app.feature.profile.usecase;

import android.content.Context;

import dagger.internal.Providers;

import dagger.internal.Provider;


public final class GetVersionDataUseCase_Factory implements Provider<GetVersionDataUseCase> {
  private final Provider<Context> contextProvider;

  public GetVersionDataUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetVersionDataUseCase get() {
    // Reads the Context provider on every call, so each result is a separate use case.
    return newInstance(contextProvider.get());
  }

  /**
   * javax.inject.Provider overload. The Providers.asDaggerProvider output is what the constructor stores.
   */
  public static GetVersionDataUseCase_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new GetVersionDataUseCase_Factory(Providers.asDaggerProvider(contextProvider));
  }

  /**
   * Stores the given provider unchanged.
   */
  public static GetVersionDataUseCase_Factory create(Provider<Context> contextProvider) {
    return new GetVersionDataUseCase_Factory(contextProvider);
  }

  /**
   * Direct construction path for a caller that already holds a Context.
   */
  public static GetVersionDataUseCase newInstance(Context context) {
    return new GetVersionDataUseCase(context);
  }
}
