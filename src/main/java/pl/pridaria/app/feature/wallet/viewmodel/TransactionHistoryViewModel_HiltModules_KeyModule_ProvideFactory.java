/*
 * Wraps TransactionHistoryViewModel_HiltModules.KeyModule.provide in a Dagger Provider of Boolean.
 * create returns the shared instance that InstanceHolder builds when the holder is first used, and
 * get boxes the boolean from provide on each call.
 */
package pl.pridaria.app.feature.wallet.viewmodel;

import dagger.internal.Provider;

public final class TransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static final class InstanceHolder {

        static final TransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}
    }

    public static TransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return TransactionHistoryViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
