package pl.pridaria.app.ui.components.brandpicker;

import kotlin.jvm.functions.Function1;

import pl.pridaria.api.model.RemoteConfigBrand;

public final class BrandPickerMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-RemoteConfigBrand argument throws ClassCastException here; a null passes the cast.
        return ComposableSingletons$BrandPickerBottomSheetKt$1.onBrandSelected((RemoteConfigBrand) obj);
    }
}
