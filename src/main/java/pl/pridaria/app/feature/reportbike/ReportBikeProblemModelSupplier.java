/*
 * Invokes one of three view model actions without an argument: kind 0 calls goBack, kind 1 passes
 * null to setImage and any other kind calls goToMap. Each returns Unit.INSTANCE.
 */
package pl.pridaria.app.feature.reportbike;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

// Screen actions bound to the view model; kind selects the action.
public final class ReportBikeProblemModelSupplier implements Function0 {
    public final int kind;
    public final ReportBikeProblemViewModel viewModel;

    public ReportBikeProblemModelSupplier(ReportBikeProblemViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        if (i != 0) {
            if (i != 1) {
                viewModel.goToMap();
                return Unit.INSTANCE;
            }
            viewModel.setImage(null);
            return Unit.INSTANCE;
        }
        viewModel.goBack();
        return Unit.INSTANCE;
    }
}
