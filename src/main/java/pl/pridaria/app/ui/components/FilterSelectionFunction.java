package pl.pridaria.app.ui.components;

import kotlin.jvm.functions.Function2;

import java.util.List;

import pl.pridaria.app.domain.map.BikeLocationFilter;

/**
 * Callers must pass a List first and a BikeLocationFilter second. Otherwise the casts throw.
 */
public final class FilterSelectionFunction implements Function2 {
    @Override
    public final Object invoke(final Object filters, final Object filter) {
        return ComposableSingletons$FiltersBottomSheetKt$1.noOpFilterChange((List)filters, (BikeLocationFilter)filter);
    }
}
