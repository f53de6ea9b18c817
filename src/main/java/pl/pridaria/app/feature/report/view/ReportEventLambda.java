package pl.pridaria.app.feature.report.view;

import android.net.Uri;

import functions.StationScreenParams;

import pl.pridaria.app.feature.report.data.Problem;
import pl.pridaria.app.feature.report.data.ProblemType;
import pl.pridaria.app.feature.report.viewmodel.ReportAbandonedBikeViewModel;
import pl.pridaria.app.feature.report.viewmodel.ReportProblemViewModel;
import pl.pridaria.app.ui.PridariaViewModel;

public final class ReportEventLambda implements StationScreenParams {
    public final int kind;
    /**
     * Typed only as PridariaViewModel. Kinds 0 to 3 cast it to ReportProblemViewModel, and every
     * other kind to ReportAbandonedBikeViewModel.
     */
    public final PridariaViewModel model;

    public ReportEventLambda(PridariaViewModel pridariaViewModel, int i) {
        this.kind = i;
        this.model = pridariaViewModel;
    }

    @Override // functions.StationScreenParams
    public final Object invoke(Object variant) {
        int i = this.kind;
        PridariaViewModel pridariaViewModel = this.model;
        switch (i) {
            // The argument type follows kind: 0 and 3 take a String, 1 a ProblemType, 2 a Problem,
            // anything else a Uri. A mismatch fails here, not at construction.
            case 0:
                return ReportProblemScreenKt$ReportProblemScreen$3$2$2.submitNumberText((ReportProblemViewModel) pridariaViewModel, (String) variant);
            case 1:
                return ReportProblemScreenKt$ReportProblemScreen$3$2$2.submitProblemTypeChoice((ReportProblemViewModel) pridariaViewModel, (ProblemType) variant);
            case 2:
                return ReportProblemScreenKt$ReportProblemScreen$3$2$2.submitProblemChoice((ReportProblemViewModel) pridariaViewModel, (Problem) variant);
            case 3:
                return ReportProblemScreenKt$ReportProblemScreen$3$2$2.submitMessageText((ReportProblemViewModel) pridariaViewModel, (String) variant);
            default:
                return ReportAbandonedBikeScreenKt.setPickedImage((ReportAbandonedBikeViewModel) pridariaViewModel, (Uri) variant);
        }
    }
}
