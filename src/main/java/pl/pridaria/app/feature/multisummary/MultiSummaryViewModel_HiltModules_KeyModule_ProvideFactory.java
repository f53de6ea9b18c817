package pl.pridaria.app.feature.multisummary;

import dagger.internal.Provider;

/**
 * Wraps MultiSummaryViewModel_HiltModules.KeyModule.provide as a provider. get() boxes its true
 * result, and create() returns the single instance held in InstanceHolder.
 */
public final class MultiSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MultiSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MultiSummaryViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this lazily, the first time InstanceHolder is used. Because the factory
     * is stateless, all create() callers share this one object.
     */
    static final MultiSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MultiSummaryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
