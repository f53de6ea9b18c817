/*
 * Presents VoucherSummaryViewModel_HiltModules.KeyModule.provide as a Dagger Provider of Boolean.
 * Every create call returns the single instance held in InstanceHolder, which is built on first
 * access, and get boxes provide's result each time.
 */
package pl.pridaria.app.feature.wallet.viewmodel;

import dagger.internal.Provider;

public final class VoucherSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static final class InstanceHolder {

        static final VoucherSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoucherSummaryViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}
    }

    public static VoucherSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return VoucherSummaryViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
