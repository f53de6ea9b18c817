/*
 * Supplies a Context to the dependency graph by passing the Context from contextProvider through
 * CommonModule.context and rejecting a null result. get() does this again on every call, and the
 * static context method lets callers run the same step without a factory.
 */
package pl.pridaria.app.common;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import dagger.internal.Provider;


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
   * Overload for a javax.inject.Provider source. Providers.asDaggerProvider turns it into the Provider the constructor takes.
   */
  public static CommonModule_ContextFactory create(CommonModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new CommonModule_ContextFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  /**
   * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
   * null, so callers of get() never receive null.
   */
  public static Context context(CommonModule instance, Context context) {
    Context provided = instance.context(context);
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }
}
