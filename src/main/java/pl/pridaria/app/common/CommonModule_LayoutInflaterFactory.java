package pl.pridaria.app.common;

import android.content.Context;
import android.view.LayoutInflater;

import com.google.android.gms.internal.measurement.C1_2;
import com.google.android.gms.internal.measurement.F1_2;

import provider.Provider;

import inject.Lazy;

/**
 * Supplies the LayoutInflater built by CommonModule.layoutInflater. Every get() fetches a Context
 * from contextProvider and calls the module again. Any reuse of the result is up to the module.
 */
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
   * Overload for a Lazy source. F1_2.i turns it into the Provider the constructor takes.
   */
  public static CommonModule_LayoutInflaterFactory create(CommonModule module,
      Lazy<Context> contextProvider) {
    return new CommonModule_LayoutInflaterFactory(module, F1_2.i(contextProvider));
  }

  public static LayoutInflater layoutInflater(CommonModule instance, Context context) {
    LayoutInflater inflater = instance.layoutInflater(context);
    C1_2.i(inflater);
    return inflater;
  }
}
