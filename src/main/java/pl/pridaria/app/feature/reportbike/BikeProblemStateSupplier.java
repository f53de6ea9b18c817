package pl.pridaria.app.feature.reportbike;

import A1.h0_2;

// Runs an action on a single captured value; kind selects the action.
public final class BikeProblemStateSupplier implements G7.a_2 {
    public final int kind;
    public final Object target;

    public BikeProblemStateSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 need an h0_2 target, and any other kind needs an f0.i_2. A wrong target
        // type throws ClassCastException here.
        switch (kind) {
            case 0:
                return BikeProblemMessageViewKt.toggleSelection((h0_2) target);
            case 1:
                return BikeProblemMessageViewKt.resetSelection((h0_2) target);
            default:
                return ReportBikeProblemScreenKt$ReportBikeProblemScreen$4.openGallery((f0.i_2) target);
        }
    }
}
