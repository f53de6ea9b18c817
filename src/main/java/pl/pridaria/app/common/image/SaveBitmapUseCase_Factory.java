package pl.pridaria.app.common.image;

import android.content.Context;

import com.google.android.gms.internal.measurement.F1_2;

import provider.Provider;

import inject.Lazy;

/**
 * Builds a new SaveBitmapUseCase on every get(), with a Context fetched from contextProvider at
 * that moment.
 */
public final class SaveBitmapUseCase_Factory implements Provider<SaveBitmapUseCase> {
  private final Provider<Context> contextProvider;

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
   * Lazy overload, adapted by F1_2.i to the Provider the constructor takes.
   */
  public static SaveBitmapUseCase_Factory create(Lazy<Context> contextProvider) {
    return new SaveBitmapUseCase_Factory(F1_2.i(contextProvider));
  }

  public static SaveBitmapUseCase newInstance(Context context) {
    return new SaveBitmapUseCase(context);
  }
}
