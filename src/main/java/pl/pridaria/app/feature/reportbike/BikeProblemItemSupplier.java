package pl.pridaria.app.feature.reportbike;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import pl.pridaria.app.feature.report.data.Problem;

// Selects a problem item (kind 0) or handles a camera click (kind 1).
public final class BikeProblemItemSupplier implements Function0 {
    /**
     * kind is fixed by which constructor runs: 0 for problem selection and 1 for the camera click.
     * This guarantees source and payload hold the types invoke casts to.
     */
    public final int kind;
    public final Object source;
    public final Object payload;
    public final MutableState state;

    public BikeProblemItemSupplier(Function1 callback, Problem problem, MutableState state) {
        this.kind = 0;
        this.source = callback;
        this.payload = problem;
        this.state = state;
    }

    public BikeProblemItemSupplier(Context context, MutableState state, MutableState onImageSelected) {
        this.kind = 1;
        this.source = context;
        this.state = state;
        // Here payload carries the image-selected handle rather than a Problem.
        this.payload = onImageSelected;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BikeProblemMessageViewKt$ProblemSelectionItem$1$1$4.selectProblem((Function1) source, (Problem) payload, state);
            default:
                return ReportBikeProblemScreenKt$ReportBikeProblemScreen$4.onCameraClick((Context) source, state, (MutableState) payload);
        }
    }
}
