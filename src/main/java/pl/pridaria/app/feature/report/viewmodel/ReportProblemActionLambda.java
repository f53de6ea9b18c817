/*
 * Forwards a ScreenEvent, along with the held model, to one of two static handlers on
 * ReportProblemViewModel. Kind 0 goes to handleScreenEvent, and any other kind to
 * handleNavigationEvent. Each returns the handler's result.
 */
package pl.pridaria.app.feature.report.viewmodel;

import events.ScreenEvent;

import functions.StationScreenParams;

public final class ReportProblemActionLambda implements StationScreenParams {
    public final int kind;
    public final ReportProblemViewModel model;

    public ReportProblemActionLambda(int i, ReportProblemViewModel reportProblemViewModel) {
        this.kind = i;
        this.model = reportProblemViewModel;
    }

    @Override // functions.StationScreenParams
    public final Object invoke(Object it2) {
        int i = this.kind;
        ReportProblemViewModel reportProblemViewModel = this.model;
        switch (i) {
            case 0:
                // A non-ScreenEvent argument fails the cast with ClassCastException before either
                // handler runs.
                return ReportProblemViewModel.handleScreenEvent(reportProblemViewModel, (ScreenEvent) it2);
            default:
                return ReportProblemViewModel.handleNavigationEvent(reportProblemViewModel, (ScreenEvent) it2);
        }
    }
}
