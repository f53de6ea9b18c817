/*
 * Binds one of three no-argument actions to a ReportAbandonedBikeViewModel and returns Unit.
 */
package pl.pridaria.app.feature.report.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import pl.pridaria.app.feature.report.viewmodel.ReportAbandonedBikeViewModel;

public final class AbandonedBikeModelLambda implements Function0 {
    public final int kind;
    public final ReportAbandonedBikeViewModel model;

    public AbandonedBikeModelLambda(ReportAbandonedBikeViewModel reportAbandonedBikeViewModel, int i) {
        this.kind = i;
        this.model = reportAbandonedBikeViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        ReportAbandonedBikeViewModel reportAbandonedBikeViewModel = this.model;
        switch (i) {
            case 0:
                reportAbandonedBikeViewModel.goBack();
                return Unit.INSTANCE;
            case 1:
                // Passing null clears the chosen image, unlike the default kind of
                // ReportEventLambda, which skips a null Uri.
                reportAbandonedBikeViewModel.setImage(null);
                return Unit.INSTANCE;
            // Every kind other than 0 and 1 ends up here; for example, kind 2 or kind -1 goes to
            // the map.
            default:
                reportAbandonedBikeViewModel.goToMap();
                return Unit.INSTANCE;
        }
    }
}
