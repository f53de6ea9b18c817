/*
 * Defers one of two actions until invoked. Kind 0, set by the constructor taking a c_2 callback
 * and a Problem, forwards them with state to selectProblem. Kind 1, set by the Context
 * constructor, forwards the context, state and the onImageSelected value to onCameraClick.
 */
package pl.pridaria.app.feature.reportbike;

import A1.h0_2;

import G7.c_2;

import android.content.Context;

import pl.pridaria.app.feature.report.data.Problem;

// Selects a problem item (kind 0) or handles a camera click (kind 1).
public final class BikeProblemItemSupplier implements G7.a_2 {
    public final int kind;
    public final Object source;
    public final Object payload;
    public final h0_2 state;

    public BikeProblemItemSupplier(c_2 callback, Problem problem, h0_2 state) {
        this.kind = 0;
        this.source = callback;
        this.payload = problem;
        this.state = state;
    }

    /**
     * Stores onImageSelected in payload, the same field the first constructor uses for the
     * Problem, so invoke must cast payload according to kind.
     */
    public BikeProblemItemSupplier(Context context, h0_2 state, h0_2 onImageSelected) {
        this.kind = 1;
        this.source = context;
        this.state = state;
        this.payload = onImageSelected;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BikeProblemMessageViewKt$ProblemSelectionItem$1$1$4.selectProblem((c_2) source, (Problem) payload, state);
            default:
                return ReportBikeProblemScreenKt$ReportBikeProblemScreen$4.onCameraClick((Context) source, state, (h0_2) payload);
        }
    }
}
