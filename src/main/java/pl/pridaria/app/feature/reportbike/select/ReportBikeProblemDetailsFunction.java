package pl.pridaria.app.feature.reportbike.select;

import G7.a_2;

import pl.pridaria.app.feature.summary.data.RentalDetails;

/**
 * Keeps the rental details from construction, so whichever handler runs acts on that rental.
 */
public final class ReportBikeProblemDetailsFunction implements a_2 {
    // Selects which action invoke() performs
    public final int lambdaId;
    public final RentalDetails rentalDetails;
    public final ReportBikeProblemSelectViewModel viewModel;

    public ReportBikeProblemDetailsFunction(ReportBikeProblemSelectViewModel reportBikeProblemSelectViewModel, RentalDetails rentalDetails, int lambdaId) {
        this.lambdaId = lambdaId;
        this.viewModel = reportBikeProblemSelectViewModel;
        this.rentalDetails = rentalDetails;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return ReportBikeProblemSelectScreenKt$ReportBikeProblemSelectScreen$1$2$1$1.onHistoryItemReportClicked(this.viewModel, this.rentalDetails);
            // Every id except 0 calls onReportBikeClicked. Both branches pass the same viewModel
            // and rentalDetails captured in the constructor.
            default:
                RentalDetails rentalDetails = this.rentalDetails;
                ReportBikeProblemSelectViewModel reportBikeProblemSelectViewModel = this.viewModel;
                return ReportBikeProblemSelectScreenKt.onReportBikeClicked(reportBikeProblemSelectViewModel, rentalDetails);
        }
    }
}
