/*
 * Yields Resources for the dependency graph by calling CommonModule.resources with whatever
 * Context contextProvider returns when get() is called. The module and the provider are kept from
 * construction and read again on every get(), so each call asks the module anew instead of reusing
 * an earlier result.
 */
package pl.pridaria.app.common;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import dagger.internal.Provider;


public final class CommonModule_ResourcesFactory implements Provider<Resources> {
  private final CommonModule module;

  private final Provider<Context> contextProvider;

  public CommonModule_ResourcesFactory(CommonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return resources(module, contextProvider.get());
  }

  public static CommonModule_ResourcesFactory create(CommonModule module,
      Provider<Context> contextProvider) {
    return new CommonModule_ResourcesFactory(module, contextProvider);
  }

  /**
   * Overload for a javax.inject.Provider source. Providers.asDaggerProvider turns it into the Provider the constructor takes.
   */
  public static CommonModule_ResourcesFactory create(CommonModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new CommonModule_ResourcesFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  /**
   * A null result from the module becomes a NullPointerException here.
   */
  public static Resources resources(CommonModule instance, Context context) {
    Resources resources = instance.resources(context);
    Preconditions.checkNotNullFromProvides(resources);
    return resources;
  }
}
