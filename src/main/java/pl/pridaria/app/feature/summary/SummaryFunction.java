/*
 * Turns SummaryViewModel.goBack into a Kotlin Function0 callback that returns Unit.INSTANCE.
 * lambdaId 0 and every other value both end in goBack, so any id gives the same back navigation.
 */
package pl.pridaria.app.feature.summary;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SummaryFunction implements Function0 {
    // Selects which action invoke() performs
    public final int lambdaId;
    public final SummaryViewModel viewModel;

    public SummaryFunction(SummaryViewModel summaryViewModel, int lambdaId) {
        this.lambdaId = lambdaId;
        this.viewModel = summaryViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                this.viewModel.goBack();
                return Unit.INSTANCE;
            default:
                this.viewModel.goBack();
                return Unit.INSTANCE;
        }
    }
}
