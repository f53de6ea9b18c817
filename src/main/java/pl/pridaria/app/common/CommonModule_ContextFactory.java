package pl.pridaria.app.common;

import android.content.Context;

import com.google.android.gms.internal.measurement.C1_2;
import com.google.android.gms.internal.measurement.F1_2;

import provider.Provider;

import inject.Lazy;

/**
 * Supplies the Context returned by CommonModule.context. Every get() asks contextProvider for a
 * new input and calls the module again, so nothing is cached here.
 */
public final class CommonModule_ContextFactory implements Provider<Context> {
  private final CommonModule module;

  private final Provider<Context> contextProvider;

  public CommonModule_ContextFactory(CommonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return context(module, contextProvider.get());
  }

  public static CommonModule_ContextFactory create(CommonModule module,
      Provider<Context> contextProvider) {
    return new CommonModule_ContextFactory(module, contextProvider);
  }

  /**
   * Overload for a Lazy source. F1_2.i turns it into the Provider the constructor takes.
   */
  public static CommonModule_ContextFactory create(CommonModule module,
      Lazy<Context> contextProvider) {
    return new CommonModule_ContextFactory(module, F1_2.i(contextProvider));
  }

  public static Context context(CommonModule instance, Context context) {
    Context provided = instance.context(context);
    C1_2.i(provided);
    return provided;
  }
}
