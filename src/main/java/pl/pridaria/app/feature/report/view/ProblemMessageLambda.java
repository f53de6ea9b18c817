/*
 * Writes each incoming value, cast to String, into the held MutableState. All five branches do the
 * same, so kind does not change the result.
 */
package pl.pridaria.app.feature.report.view;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class ProblemMessageLambda implements Function1 {
    public final int kind;
    public final MutableState first;

    /**
     * The state comes before kind in this constructor.
     */
    public ProblemMessageLambda(MutableState flowSource, int i) {
        this.kind = i;
        this.first = flowSource;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object variant) {
        int i = this.kind;
        MutableState flowSource = this.first;
        switch (i) {
            case 0:
                // A non-String argument throws ClassCastException. A null passes the cast and is
                // stored as null, and the state keeps the last value written.
                flowSource.setValue((String) variant);
                return Unit.INSTANCE;
            case 1:
                flowSource.setValue((String) variant);
                return Unit.INSTANCE;
            case 2:
                flowSource.setValue((String) variant);
                return Unit.INSTANCE;
            case 3:
                flowSource.setValue((String) variant);
                return Unit.INSTANCE;
            default:
                flowSource.setValue((String) variant);
                return Unit.INSTANCE;
        }
    }
}
