/*
 * Adapts a one-argument call to the brand-selection handler, casting the argument to
 * RemoteConfigBrand, so any other type throws ClassCastException.
 */
package pl.pridaria.app.ui.components.brandpicker;

import functions.StationScreenParams;

import pl.pridaria.api.model.RemoteConfigBrand;

public final class BrandPickerMapper implements StationScreenParams {
    @Override // functions.StationScreenParams
    public final Object invoke(Object obj) {
        return ComposableSingletons$BrandPickerBottomSheetKt$1.onBrandSelected((RemoteConfigBrand) obj);
    }
}
