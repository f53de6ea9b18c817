/*
 * Repeats the same class-name string as the BindsModule key, again as unchecked plain text.
 */
package pl.pridaria.app.summary.viewmodel;

public final class StaticMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "pl.pridaria.app.summary.viewmodel.StaticMapViewModel";

    static StaticMapViewModel keepFieldType;
}
