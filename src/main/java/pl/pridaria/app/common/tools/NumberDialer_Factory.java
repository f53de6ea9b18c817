/*
 * Builds a NumberDialer around the Context taken from contextProvider. Nothing is cached: every
 * get() call reads the provider again and returns a new NumberDialer. The two create overloads
 * differ only in which Provider type they accept.
 */
package pl.pridaria.app.common.tools;

import android.content.Context;

import dagger.internal.Providers;

import dagger.internal.Provider;


public final class NumberDialer_Factory implements Provider<NumberDialer> {
  private final Provider<Context> contextProvider;

  public NumberDialer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NumberDialer get() {
    return newInstance(contextProvider.get());
  }

  public static NumberDialer_Factory create(Provider<Context> contextProvider) {
    return new NumberDialer_Factory(contextProvider);
  }

  /**
   * javax.inject.Provider overload, adapted by Providers.asDaggerProvider to the Provider the constructor takes.
   */
  public static NumberDialer_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new NumberDialer_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static NumberDialer newInstance(Context context) {
    return new NumberDialer(context);
  }
}
