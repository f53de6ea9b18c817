/*
 * Holds StaticMapViewModel's full class name as a plain string the compiler does not check.
 */
package pl.pridaria.app.summary.viewmodel;

public final class StaticMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "pl.pridaria.app.summary.viewmodel.StaticMapViewModel";

    static StaticMapViewModel keepFieldType;
}
