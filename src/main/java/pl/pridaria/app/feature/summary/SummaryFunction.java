package pl.pridaria.app.feature.summary;

import G7.a_2;

public final class SummaryFunction implements a_2 {
    // Selects which action invoke() performs
    public final int lambdaId;
    public final SummaryViewModel viewModel;

    public SummaryFunction(SummaryViewModel summaryViewModel, int lambdaId) {
        this.lambdaId = lambdaId;
        this.viewModel = summaryViewModel;
    }

    @Override
    public final Object invoke() {
        // Only id 0 maps to the navigation click. Every other id, not just 1, goes to the app bar
        // click handler.
        switch (this.lambdaId) {
            case 0:
                return SummaryScreenKt.goBackOnNavigationClick(this.viewModel);
            default:
                return SummaryScreenKt.goBackOnAppBarClick(this.viewModel);
        }
    }
}
