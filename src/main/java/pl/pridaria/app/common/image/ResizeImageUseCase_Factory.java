/*
 * Assembles a ResizeImageUseCase from two providers, one for its SaveBitmapUseCase and one for its
 * Context. Each get() asks both providers, SaveBitmapUseCase first, and passes the results to
 * newInstance, which calls the constructor directly; the providers decide whether those parts are
 * shared or new. newInstance can also be called on its own when both parts are already at hand.
 */
package pl.pridaria.app.common.image;

import android.content.Context;

import dagger.internal.Providers;

import dagger.internal.Provider;


public final class ResizeImageUseCase_Factory implements Provider<ResizeImageUseCase> {
  private final Provider<SaveBitmapUseCase> saveBitmapUseCaseProvider;

  private final Provider<Context> contextProvider;

  public ResizeImageUseCase_Factory(Provider<SaveBitmapUseCase> saveBitmapUseCaseProvider,
      Provider<Context> contextProvider) {
    this.saveBitmapUseCaseProvider = saveBitmapUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResizeImageUseCase get() {
    // Both providers are read on every call, and a new ResizeImageUseCase is built each time.
    return newInstance(saveBitmapUseCaseProvider.get(), contextProvider.get());
  }

  public static ResizeImageUseCase_Factory create(
      Provider<SaveBitmapUseCase> saveBitmapUseCaseProvider, Provider<Context> contextProvider) {
    return new ResizeImageUseCase_Factory(saveBitmapUseCaseProvider, contextProvider);
  }

  /**
   * javax.inject.Provider overload. Each javax.inject.Provider passes through Providers.asDaggerProvider to become the Provider the constructor needs.
   */
  public static ResizeImageUseCase_Factory create(
      javax.inject.Provider<SaveBitmapUseCase> saveBitmapUseCaseProvider, javax.inject.Provider<Context> contextProvider) {
    return new ResizeImageUseCase_Factory(Providers.asDaggerProvider(saveBitmapUseCaseProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static ResizeImageUseCase newInstance(SaveBitmapUseCase saveBitmapUseCase,
      Context context) {
    return new ResizeImageUseCase(saveBitmapUseCase, context);
  }
}
