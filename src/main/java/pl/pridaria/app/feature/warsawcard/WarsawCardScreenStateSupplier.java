/*
 * Wraps a Function1 and, when invoked with no arguments, calls it with one constant chosen by an
 * id fixed at construction. It returns whatever the Function1 returns.
 */
package pl.pridaria.app.feature.warsawcard;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import pl.pridaria.api.model.VarsovianCardType;
import pl.pridaria.app.feature.warsawcard.data.EditWarsawCardBottomSheet;

public final class WarsawCardScreenStateSupplier implements Function0 {
    public final int lambdaId;
    public final Function1 params;

    public WarsawCardScreenStateSupplier(Function1 stationScreenParams, int i) {
        this.lambdaId = i;
        this.params = stationScreenParams;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.lambdaId;
        Function1 stationScreenParams = this.params;
        // Ids 0 and 1 pass the EditWarsawCardBottomSheet values Legend and DeleteConfirmation, and
        // id 2 passes VarsovianCardType.P. Every other id passes VarsovianCardType.C, so the
        // wrapped function must accept both types.
        switch (i) {
            case 0:
                return stationScreenParams.invoke(EditWarsawCardBottomSheet.Legend);
            case 1:
                return stationScreenParams.invoke(EditWarsawCardBottomSheet.DeleteConfirmation);
            case 2:
                return stationScreenParams.invoke(VarsovianCardType.P);
            default:
                return stationScreenParams.invoke(VarsovianCardType.C);
        }
    }
}
