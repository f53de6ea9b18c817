/*
 * Routes a one-argument call to one of three handlers by kind. Kinds 0 and 1 fill a lazy list with
 * problem types or with problems, using the stored list and item callback. Any other kind forwards
 * a camera result together with a flow source and a view model.
 */
package pl.pridaria.app.feature.report.view;

import dispatch.FlowSource;

import functions.StationScreenParams;

import java.util.List;

import lazylist.LazyItemScope;

import pl.pridaria.app.feature.report.viewmodel.ReportAbandonedBikeViewModel;

public final class ProblemScreenLambda implements StationScreenParams {
    public final int kind;
    public final Object first;
    public final Object second;

    public ProblemScreenLambda(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override // functions.StationScreenParams
    public final Object invoke(Object variant) {
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        // first and second change meaning with kind: they are the list and the callback for kinds
        // 0 and 1, and the flow source and the view model otherwise.
        switch (i) {
            case 0:
                return ProblemTypeViewKt.populateProblemTypes((List) obj2, (StationScreenParams) obj, (LazyItemScope) variant);
            case 1:
                return ProblemsViewKt.populateProblemList((List) obj2, (StationScreenParams) obj, (LazyItemScope) variant);
            default:
                ReportAbandonedBikeViewModel reportAbandonedBikeViewModel = (ReportAbandonedBikeViewModel) obj;
                return ReportAbandonedBikeScreenKt.onCameraResult((FlowSource) obj2, reportAbandonedBikeViewModel, (Boolean) variant);
        }
    }
}
