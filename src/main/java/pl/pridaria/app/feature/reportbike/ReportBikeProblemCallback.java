/*
 * Binds the view model to one of six single-argument screen callbacks. Kinds 0 and 1 pass a String
 * to the number and message submit handlers, 2 passes a List to onProblemsChanged and 3 passes a
 * Uri to onImageSelected. Kind 4 passes an s7.n value to onProblemTypesLoaded, and any other kind
 * passes an s7.n value to onSubmitReportResult.
 */
package pl.pridaria.app.feature.reportbike;

import G7.c_2;

import android.net.Uri;

import java.util.List;

// Single-argument screen callbacks bound to the view model; kind selects the callback.
public final class ReportBikeProblemCallback implements c_2 {
    public final int kind;
    public final ReportBikeProblemViewModel viewModel;

    public ReportBikeProblemCallback(ReportBikeProblemViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast before the call, so a wrong argument type for the kind throws
        // ClassCastException and no handler runs.
        switch (kind) {
            case 0:
                return ReportBikeProblemScreenKt$ReportBikeProblemScreen$5$1$2.onNumberSubmitted(viewModel, (String) obj);
            case 1:
                return ReportBikeProblemScreenKt$ReportBikeProblemScreen$5$1$2.onMessageSubmitted(viewModel, (String) obj);
            case 2:
                return ReportBikeProblemScreenKt$ReportBikeProblemScreen$5$1$2.onProblemsChanged(viewModel, (List) obj);
            case 3:
                return ReportBikeProblemScreenKt.onImageSelected(viewModel, (Uri) obj);
            case 4:
                return ReportBikeProblemViewModel.onProblemTypesLoaded(viewModel, (s7.n) obj);
            default:
                return ReportBikeProblemViewModel.onSubmitReportResult(viewModel, (s7.n) obj);
        }
    }
}
