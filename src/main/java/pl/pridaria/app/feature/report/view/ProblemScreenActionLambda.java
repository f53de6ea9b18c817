package pl.pridaria.app.feature.report.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import pl.pridaria.app.feature.report.viewmodel.ReportProblemViewModel;

import androidx.activity.compose.ManagedActivityResultLauncher;

public final class ProblemScreenActionLambda implements Function0 {
    public final int kind;
    public final Object model;

    public ProblemScreenActionLambda(int i, Object obj) {
        this.kind = i;
        this.model = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.model;
        // model is untyped. Kinds 0 and 1 require a ReportProblemViewModel and any other kind a
        // ManagedActivityResultLauncher; a wrong pairing fails with ClassCastException on invoke.
        switch (i) {
            case 0:
                ((ReportProblemViewModel) obj).goBack();
                return Unit.INSTANCE;
            case 1:
                ((ReportProblemViewModel) obj).goToMap();
                return Unit.INSTANCE;
            default:
                ((ManagedActivityResultLauncher) obj).launch("image/*");
                return Unit.INSTANCE;
        }
    }
}
