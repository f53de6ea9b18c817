package pl.pridaria.app.feature.report.view;

import functions.ActionLambda;

import pl.pridaria.app.feature.report.viewmodel.ReportProblemViewModel;

import result.ButtonContentUpdate;

public final class ProblemScreenActionLambda implements ActionLambda {
    public final int kind;
    public final Object model;

    public ProblemScreenActionLambda(int i, Object obj) {
        this.kind = i;
        this.model = obj;
    }

    @Override // functions.ActionLambda
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.model;
        // model is untyped. Kinds 0 and 1 require a ReportProblemViewModel and any other kind a
        // ButtonContentUpdate; a wrong pairing fails with ClassCastException on invoke.
        switch (i) {
            case 0:
                return ReportProblemScreenKt$ReportProblemScreen$3$1$1.navigateBack((ReportProblemViewModel) obj);
            case 1:
                return ReportProblemScreenKt$ReportProblemScreen$3$2$2.goToMapScreen((ReportProblemViewModel) obj);
            default:
                return ReportAbandonedBikeScreenKt$ReportAbandonedBikeScreen$3.launchGalleryPicker((ButtonContentUpdate) obj);
        }
    }
}
