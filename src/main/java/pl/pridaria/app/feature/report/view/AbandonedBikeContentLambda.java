/*
 * Adapts a dialog composable that takes three callbacks into a Function2 that takes the Composer,
 * so the dialog can be restarted as recompose content. The three callbacks are passed on in their
 * order first, second, third, and the stored index is sent as the changed flags.
 */
package pl.pridaria.app.feature.report.view;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.pridaria.app.ui.components.MigrationDialogKt;

public final class AbandonedBikeContentLambda implements Function2 {
    public final int kind;
    public final Function0 first;
    public final Function0 second;
    public final Function0 third;
    public final int index;

    /**
     * Note the argument order: index comes before kind, while the fields assign kind first.
     */
    public AbandonedBikeContentLambda(Function0 actionLambda, Function0 actionLambda2, Function0 actionLambda3, int i, int i2) {
        this.kind = i2;
        this.first = actionLambda;
        this.second = actionLambda2;
        this.third = actionLambda3;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int index = this.index;
        Function0 actionLambda = this.third;
        Function0 actionLambda2 = this.second;
        Function0 actionLambda3 = this.first;
        // Any kind other than 0 opens the migration dialog instead. The second argument is not
        // read: the composable restarts with the captured flags (index | 1).
        switch (i) {
            case 0:
                // index | 1 sets the lowest bit before updateChangedFlags sees it; for example,
                // index 6 becomes 7, and index 7 stays 7.
                ReportAbandonedBikeScreenKt.PickPhotoDialog(actionLambda3, actionLambda2, actionLambda, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                return Unit.INSTANCE;
            default:
                MigrationDialogKt.MigrationDialog(actionLambda3, actionLambda2, actionLambda, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                return Unit.INSTANCE;
        }
    }
}
