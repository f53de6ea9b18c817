/*
 * Serves SubscriptionViewModel's KeyModule value as a Dagger Factory<Boolean>. get() boxes the
 * static provide(), which only forwards to KeyModule.provide. create() always returns the one
 * instance held in InstanceHolder.
 */
package pl.pridaria.app.feature.subscription;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return SubscriptionViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        static final SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
