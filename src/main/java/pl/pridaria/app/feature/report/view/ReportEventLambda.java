/*
 * Turns one-argument UI callbacks into view-model calls chosen by kind. Kinds 0 to 3 pass a
 * number, a problem type, a problem or a message to the report-problem model. Any other kind sets
 * the abandoned-bike image from a Uri. Every branch returns Unit.
 */
package pl.pridaria.app.feature.report.view;

import kotlin.Unit;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

import pl.pridaria.app.feature.report.data.Problem;
import pl.pridaria.app.feature.report.data.ProblemType;
import pl.pridaria.app.feature.report.viewmodel.ReportAbandonedBikeViewModel;
import pl.pridaria.app.feature.report.viewmodel.ReportProblemViewModel;
import pl.pridaria.app.ui.PridariaViewModel;

public final class ReportEventLambda implements Function1 {
    public final int kind;
    /**
     * Typed only as PridariaViewModel. Kinds 0 to 3 cast it to ReportProblemViewModel, and every
     * other kind to ReportAbandonedBikeViewModel.
     */
    public final PridariaViewModel model;

    /**
     * For example, kind 7 with an abandoned-bike model sets the image, but kind 7 with a
     * report-problem model fails with ClassCastException on invoke.
     */
    public ReportEventLambda(PridariaViewModel pridariaViewModel, int i) {
        this.kind = i;
        this.model = pridariaViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object variant) {
        int i = this.kind;
        PridariaViewModel pridariaViewModel = this.model;
        switch (i) {
            // Cases 0 to 3 make no null check, so a null argument reaches the submit method as
            // null.
            case 0:
                ((ReportProblemViewModel) pridariaViewModel).submitNumber((String) variant);
                return Unit.INSTANCE;
            case 1:
                ((ReportProblemViewModel) pridariaViewModel).submitProblemType((ProblemType) variant);
                return Unit.INSTANCE;
            case 2:
                ((ReportProblemViewModel) pridariaViewModel).submitProblem((Problem) variant);
                return Unit.INSTANCE;
            case 3:
                ((ReportProblemViewModel) pridariaViewModel).submitMessage((String) variant);
                return Unit.INSTANCE;
            default:
                // A null Uri is dropped and does not clear the image; AbandonedBikeModelLambda
                // kind 1 is the one that calls setImage(null).
                if (variant != null) {
                    ((ReportAbandonedBikeViewModel) pridariaViewModel).setImage((Uri) variant);
                }
                return Unit.INSTANCE;
        }
    }
}
