/*
 * Exposes RFIDCardViewModel's KeyModule value, always true, as a Dagger Factory. get() boxes
 * provide(), and create() returns the single field-less instance that InstanceHolder builds on
 * first access.
 */
package pl.pridaria.app.feature.rfidcard;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RFIDCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static RFIDCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return RFIDCardViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        static final RFIDCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RFIDCardViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
