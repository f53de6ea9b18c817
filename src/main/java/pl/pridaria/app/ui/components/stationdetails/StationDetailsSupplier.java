package pl.pridaria.app.ui.components.stationdetails;

import functions.ActionLambda;

public final class StationDetailsSupplier implements ActionLambda {
    @Override // functions.ActionLambda
    public final Object invoke() {
        // Stateless; each call runs the same no-op action body.
        return ComposableSingletons$StationDetailsBottomSheetKt$2.noOpAction();
    }
}
