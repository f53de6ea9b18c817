/*
 * Adapts a list composable into a Function2 of Composer and Integer. Kind 0 draws the problem type
 * view, and any other kind the latest wallet transactions. Both receive the stored list, callback
 * and index, plus the composer and int of the call.
 */
package pl.pridaria.app.feature.report.view;

import app.dispatch.Composer;

import functions.Function2;
import functions.StationScreenParams;

import java.util.List;

import pl.pridaria.app.feature.wallet.view.WalletScreenKt;

public final class ProblemListContentLambda implements Function2 {
    public final int kind;
    public final List items;
    public final StationScreenParams callback;
    public final int index;

    /**
     * index is the third argument and kind the fourth.
     */
    public ProblemListContentLambda(List list, StationScreenParams stationScreenParams, int i, int i2) {
        this.kind = i2;
        this.items = list;
        this.callback = stationScreenParams;
        this.index = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        int i = this.kind;
        List list = this.items;
        Composer composer = (Composer) arg1;
        // Unboxing here means a null second argument throws NullPointerException.
        int intValue = ((Integer) arg2).intValue();
        switch (i) {
            case 0:
                return ProblemTypeViewKt.problemTypeViewWithFlags(list, this.callback, this.index, composer, intValue);
            default:
                return WalletScreenKt.latestTransactionsUpdate(list, this.callback, this.index, composer, intValue);
        }
    }
}
