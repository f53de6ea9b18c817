/*
 * Exposes VoucherViewModel_HiltModules.KeyModule.provide as a Dagger Provider of Boolean. create
 * hands out the single instance that InstanceHolder builds on first use, and get boxes provide's
 * boolean on each call.
 */
package pl.pridaria.app.feature.wallet.viewmodel;

import dagger.internal.Provider;

public final class VoucherViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static final class InstanceHolder {

        static final VoucherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoucherViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}
    }

    public static VoucherViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return VoucherViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
