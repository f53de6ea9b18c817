/*
 * Packs four view-model actions into one callback class implementing a_2. The constructor fixes
 * the view model and a lambdaId, and invoke() picks the action by that id.
 */
package pl.pridaria.app.feature.reportbike.select;

import G7.a_2;

public final class ReportBikeProblemSelectFunction implements a_2 {
    // Selects which action invoke() performs
    public final int lambdaId;
    public final ReportBikeProblemSelectViewModel viewModel;

    public ReportBikeProblemSelectFunction(ReportBikeProblemSelectViewModel reportBikeProblemSelectViewModel, int lambdaId) {
        this.lambdaId = lambdaId;
        this.viewModel = reportBikeProblemSelectViewModel;
    }

    @Override
    public final Object invoke() {
        // Ids 0, 1 and 2 map to going back, showing the full history and scanning a bike,
        // returning each helper's result. Any other id, such as 3, returns getRentHistorySource
        // for the view model.
        switch (this.lambdaId) {
            case 0:
                return ReportBikeProblemSelectScreenKt.onGoBackClicked(this.viewModel);
            case 1:
                return ReportBikeProblemSelectScreenKt.onShowFullHistoryClicked(this.viewModel);
            case 2:
                return ReportBikeProblemSelectScreenKt.onScanBikeClicked(this.viewModel);
            default:
                return ReportBikeProblemSelectViewModel.getRentHistorySource(this.viewModel);
        }
    }
}
