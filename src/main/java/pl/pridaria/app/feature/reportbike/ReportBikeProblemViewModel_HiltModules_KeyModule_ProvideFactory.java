/*
 * Supplies the boolean from KeyModule.provide as a Dagger factory. create always returns the
 * single INSTANCE held by InstanceHolder, which is built when that holder class is first
 * initialized. get boxes the result of provide, which is true.
 */
package pl.pridaria.app.feature.reportbike;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReportBikeProblemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public Boolean get() {
        return provide();
    }

    public static final class InstanceHolder {
        static final ReportBikeProblemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportBikeProblemViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}
    }

    public static ReportBikeProblemViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ReportBikeProblemViewModel_HiltModules.KeyModule.provide();
    }
}
