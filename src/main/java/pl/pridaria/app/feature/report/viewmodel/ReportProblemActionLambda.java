package pl.pridaria.app.feature.report.viewmodel;

import events.ScreenEvent;

import kotlin.jvm.functions.Function1;

public final class ReportProblemActionLambda implements Function1 {
    public final int kind;
    public final ReportProblemViewModel model;

    public ReportProblemActionLambda(int i, ReportProblemViewModel reportProblemViewModel) {
        this.kind = i;
        this.model = reportProblemViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it2) {
        int i = this.kind;
        ReportProblemViewModel reportProblemViewModel = this.model;
        // Both kinds cast the argument to ScreenEvent. Kind 0 treats it as a screen event, and any
        // other kind as a navigation event.
        switch (i) {
            case 0:
                return ReportProblemViewModel.handleScreenEvent(reportProblemViewModel, (ScreenEvent) it2);
            default:
                return ReportProblemViewModel.handleNavigationEvent(reportProblemViewModel, (ScreenEvent) it2);
        }
    }
}
