/*
 * Wraps a bike-report action as a Kotlin Function0 so it can be passed as a no-argument callback.
 * The view model and rental details are fixed at construction, and invoke() asks the view model to
 * open the bike report for that rental's bike number, then returns Unit.INSTANCE.
 */
package pl.pridaria.app.feature.reportbike.select;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import pl.pridaria.app.feature.summary.data.RentalDetails;

public final class ReportBikeProblemDetailsFunction implements Function0 {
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
                // The bike number is read from rentalDetails each time the callback runs, not at
                // construction, so a null rentalDetails fails only when invoked.
                this.viewModel.openReportBike(this.rentalDetails.getBikeNumber());
                return Unit.INSTANCE;
            default:
                RentalDetails rentalDetails = this.rentalDetails;
                ReportBikeProblemSelectViewModel reportBikeProblemSelectViewModel = this.viewModel;
                reportBikeProblemSelectViewModel.openReportBike(rentalDetails.getBikeNumber());
                return Unit.INSTANCE;
        }
    }
}
