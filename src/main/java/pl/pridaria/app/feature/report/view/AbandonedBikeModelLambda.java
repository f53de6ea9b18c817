package pl.pridaria.app.feature.report.view;

import functions.ActionLambda;

import pl.pridaria.app.feature.report.viewmodel.ReportAbandonedBikeViewModel;

public final class AbandonedBikeModelLambda implements ActionLambda {
    public final int kind;
    public final ReportAbandonedBikeViewModel model;

    public AbandonedBikeModelLambda(ReportAbandonedBikeViewModel reportAbandonedBikeViewModel, int i) {
        this.kind = i;
        this.model = reportAbandonedBikeViewModel;
    }

    @Override // functions.ActionLambda
    public final Object invoke() {
        int i = this.kind;
        ReportAbandonedBikeViewModel reportAbandonedBikeViewModel = this.model;
        // Kinds 0 and 1 act on the screen's view model. 2 and any other value fall to
        // goToMapAction, so a mistyped kind navigates to the map instead of failing.
        switch (i) {
            case 0:
                return ReportAbandonedBikeScreenKt$ReportAbandonedBikeScreen$4.goBackAction(reportAbandonedBikeViewModel);
            case 1:
                return ReportAbandonedBikeScreenKt$ReportAbandonedBikeScreen$4.clearImage(reportAbandonedBikeViewModel);
            default:
                return ReportAbandonedBikeScreenKt.goToMapAction(reportAbandonedBikeViewModel);
        }
    }
}
