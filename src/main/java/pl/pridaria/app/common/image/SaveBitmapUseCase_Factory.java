/*
 * Creates a SaveBitmapUseCase from the Context that contextProvider yields. get() reads the
 * provider and builds a new use case on every call, while newInstance is the plain constructor
 * call and works without a factory.
 */
package pl.pridaria.app.common.image;

import android.content.Context;

import dagger.internal.Providers;

import dagger.internal.Provider;


public final class SaveBitmapUseCase_Factory implements Provider<SaveBitmapUseCase> {
  private final Provider<Context> contextProvider;

  /**
   * The provider is only stored here and is not read until get() runs.
   */
  public SaveBitmapUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SaveBitmapUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static SaveBitmapUseCase_Factory create(Provider<Context> contextProvider) {
    return new SaveBitmapUseCase_Factory(contextProvider);
  }

  /**
   * javax.inject.Provider overload, adapted by Providers.asDaggerProvider to the Provider the constructor takes.
   */
  public static SaveBitmapUseCase_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new SaveBitmapUseCase_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static SaveBitmapUseCase newInstance(Context context) {
    return new SaveBitmapUseCase(context);
  }
}
