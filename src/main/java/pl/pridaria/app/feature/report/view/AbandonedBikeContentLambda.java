package pl.pridaria.app.feature.report.view;

import app.dispatch.Composer;

import functions.ActionLambda;
import functions.Function2;

import pl.pridaria.app.ui.components.MigrationDialogKt;

public final class AbandonedBikeContentLambda implements Function2 {
    public final int kind;
    public final ActionLambda first;
    public final ActionLambda second;
    public final ActionLambda third;
    public final int index;

    /**
     * index comes before kind in the parameter list. invoke hands first, second and third on in
     * that order, followed by index, the Composer and the unboxed Integer.
     */
    public AbandonedBikeContentLambda(ActionLambda actionLambda, ActionLambda actionLambda2, ActionLambda actionLambda3, int i, int i2) {
        this.kind = i2;
        this.first = actionLambda;
        this.second = actionLambda2;
        this.third = actionLambda3;
        this.index = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int index = this.index;
        ActionLambda actionLambda = this.third;
        ActionLambda actionLambda2 = this.second;
        ActionLambda actionLambda3 = this.first;
        // Any kind other than 0 opens the migration dialog instead. A null second argument fails
        // on unboxing.
        switch (i) {
            case 0:
                return ReportAbandonedBikeScreenKt.updatePickPhotoDialog(actionLambda3, actionLambda2, actionLambda, index, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return MigrationDialogKt.invokeMigrationDialog(actionLambda3, actionLambda2, actionLambda, index, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
