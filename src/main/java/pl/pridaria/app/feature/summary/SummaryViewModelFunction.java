/*
 * Routes a single result object to one of two SummaryViewModel handlers. lambdaId 0 sends it to
 * onRouteTrackingResult and any other id to onRentalDetailsResult, each receiving the view model
 * and the argument cast to n.
 */
package pl.pridaria.app.feature.summary;

import G7.c_2;

import s7.n;

public final class SummaryViewModelFunction implements c_2 {
    // Selects which result handler invoke() calls
    public final int lambdaId;
    public final SummaryViewModel viewModel;

    public SummaryViewModelFunction(SummaryViewModel summaryViewModel, int lambdaId) {
        this.lambdaId = lambdaId;
        this.viewModel = summaryViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        java.lang.Object objInvoke;
        switch (this.lambdaId) {
            case 0:
                // The cast throws ClassCastException if obj is not an n; a null obj passes the
                // cast.
                objInvoke = SummaryViewModel.onRouteTrackingResult(this.viewModel, (n) obj);
                break;
            default:
                objInvoke = SummaryViewModel.onRentalDetailsResult(this.viewModel, (n) obj);
                break;
        }
        return objInvoke;
    }
}
