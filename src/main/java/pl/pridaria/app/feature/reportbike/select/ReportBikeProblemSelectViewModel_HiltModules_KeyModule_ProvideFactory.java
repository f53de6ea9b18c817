/*
 * Supplies the KeyModule's constant true through a Dagger Factory: get() boxes the result of the
 * static provide(), which delegates to KeyModule.provide. The factory holds no fields, so create()
 * hands every caller the one instance kept in InstanceHolder.
 */
package pl.pridaria.app.feature.reportbike.select;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReportBikeProblemSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static ReportBikeProblemSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ReportBikeProblemSelectViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        static final ReportBikeProblemSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportBikeProblemSelectViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
