/*
 * A no-argument callback that does nothing and returns Kotlin's Unit, for places that require an
 * empty action.
 */
package pl.pridaria.app.ui.components.loader;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class LoaderSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
