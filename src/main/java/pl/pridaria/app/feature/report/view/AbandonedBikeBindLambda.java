/*
 * Packs one of two screen actions, with its two arguments, behind a no-argument invoke. Kind 0
 * reads first and second as a CoroutineScope and a SheetState and hides the bottom sheet. Any
 * other kind reads them as a ReportProblemViewModel and a NavigationController and navigates back
 * or to the map.
 */
package pl.pridaria.app.feature.report.view;

import coroutines.CoroutineScope;

import dispatch.NavigationController;

import functions.ActionLambda;

import pl.pridaria.app.feature.report.viewmodel.ReportProblemViewModel;

import sheet.SheetState;

public final class AbandonedBikeBindLambda implements ActionLambda {
    public final int kind;
    public final Object first;
    public final Object second;

    public AbandonedBikeBindLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // functions.ActionLambda
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        // The arguments are stored untyped, so a kind paired with the wrong objects fails with
        // ClassCastException only when invoke runs.
        switch (i) {
            case 0:
                return ReportAbandonedBikeScreenKt$ReportAbandonedBikeScreen$3.launchBottomSheetHide((CoroutineScope) obj2, (SheetState) obj);
            default:
                return ReportProblemScreenKt.navigateBackOrToMap((ReportProblemViewModel) obj2, (NavigationController) obj);
        }
    }
}
