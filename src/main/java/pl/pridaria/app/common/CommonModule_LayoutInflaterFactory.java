/*
 * Builds a LayoutInflater for the dependency graph. Each get() fetches a Context from
 * contextProvider and hands it to CommonModule.layoutInflater, and the result is checked for null
 * before it is returned. The create overloads only store the module and the provider without
 * calling either, so no Context is read until get() runs.
 */
package pl.pridaria.app.common;

import android.content.Context;
import android.view.LayoutInflater;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import dagger.internal.Provider;


public final class CommonModule_LayoutInflaterFactory implements Provider<LayoutInflater> {
  private final CommonModule module;

  private final Provider<Context> contextProvider;

  public CommonModule_LayoutInflaterFactory(CommonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LayoutInflater get() {
    return layoutInflater(module, contextProvider.get());
  }

  public static CommonModule_LayoutInflaterFactory create(CommonModule module,
      Provider<Context> contextProvider) {
    return new CommonModule_LayoutInflaterFactory(module, contextProvider);
  }

  /**
   * Overload for a javax.inject.Provider source. Providers.asDaggerProvider turns it into the Provider the constructor takes.
   */
  public static CommonModule_LayoutInflaterFactory create(CommonModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new CommonModule_LayoutInflaterFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  /**
   * Shared by get() and direct callers; a null inflater from the module ends in a
   * NullPointerException, never a null return.
   */
  public static LayoutInflater layoutInflater(CommonModule instance, Context context) {
    LayoutInflater inflater = instance.layoutInflater(context);
    Preconditions.checkNotNullFromProvides(inflater);
    return inflater;
  }
}
