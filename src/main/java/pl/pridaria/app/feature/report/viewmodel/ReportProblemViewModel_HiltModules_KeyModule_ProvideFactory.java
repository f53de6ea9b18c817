/*
 * Supplies the report-problem key module's fixed true as a Provider<Boolean>, through one shared
 * instance.
 */
package pl.pridaria.app.feature.report.viewmodel;

import dagger.internal.Provider;

public final class ReportProblemViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {

    public static final class InstanceHolder {
        /**
         * The holder class is initialised on the first create() call, so the JVM builds INSTANCE
         * only once, with no locking code here.
         */
        static final ReportProblemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportProblemViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static ReportProblemViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ReportProblemViewModel_HiltModules.KeyModule.provide();
    }

    @Override // dagger.internal.Provider
    public Boolean get() {
        // Boolean.valueOf(true) returns the cached Boolean.TRUE, so get() allocates nothing.
        return Boolean.valueOf(provide());
    }
}
