/*
 * Supplies the abandoned-bike key module's fixed true as a Provider<Boolean>, through one shared
 * instance.
 */
package pl.pridaria.app.feature.report.viewmodel;

import dagger.internal.Provider;

public final class ReportAbandonedBikeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {

    public static final class InstanceHolder {
        /**
         * The holder class is initialised on the first create() call, so the JVM builds INSTANCE
         * only once, with no locking code here.
         */
        static final ReportAbandonedBikeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportAbandonedBikeViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static ReportAbandonedBikeViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ReportAbandonedBikeViewModel_HiltModules.KeyModule.provide();
    }

    @Override // dagger.internal.Provider
    public Boolean get() {
        // Boolean.valueOf(true) returns the cached Boolean.TRUE, so each get() call allocates
        // nothing.
        return Boolean.valueOf(provide());
    }
}
