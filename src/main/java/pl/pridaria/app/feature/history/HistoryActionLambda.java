/*
 * Wraps a HistoryViewModel as a no-argument Kotlin function. Kind 0 runs
 * HistoryScreenKt.onBackClick, and any other kind returns HistoryViewModel.getRentHistorySource.
 */
package pl.pridaria.app.feature.history;

import kotlin.jvm.functions.Function0;

public final class HistoryActionLambda implements Function0 {
    public final int kind;
    public final HistoryViewModel viewModel;

    public HistoryActionLambda(HistoryViewModel historyViewModel, int kind) {
        this.kind = kind;
        this.viewModel = historyViewModel;
    }

    @Override
    public final Object invoke() {
        // kind selects which lambda body this instance runs
        switch (this.kind) {
            case 0:
                return HistoryScreenKt.onBackClick(this.viewModel);
            // Every kind other than 0, negative ones included, falls through to here.
            default:
                return HistoryViewModel.getRentHistorySource(this.viewModel);
        }
    }
}
