package pl.pridaria.app.ui.components;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import java.util.List;

import pl.pridaria.app.domain.map.BikeLocationFilter;

/**
 * The filter preview's no-op apply callback: the filter list and BikeLocationFilter are ignored.
 */
public final class FilterSelectionFunction implements Function2 {
    @Override
    public final Object invoke(final Object filters, final Object filter) {
        return Unit.INSTANCE;
    }
}
