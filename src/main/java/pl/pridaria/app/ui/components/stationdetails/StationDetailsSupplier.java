/*
 * A no-argument callback that does nothing and returns Kotlin's Unit, usable wherever an empty
 * action is required.
 */
package pl.pridaria.app.ui.components.stationdetails;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class StationDetailsSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
