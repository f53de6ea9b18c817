package pl.pridaria.app.feature.reportbike;

// Wraps an action; kind selects which message view callback runs it.
public final class BikeProblemSupplier implements G7.a_2 {
    public final int kind;
    public final G7.a_2 action;

    public BikeProblemSupplier(G7.a_2 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Only kinds 0 and 1 are matched. Every other value, including negatives, runs the
        // photo-removed handler.
        switch (kind) {
            case 0:
                return BikeProblemMessageViewKt.invokeButtonClick(action);
            case 1:
                return BikeProblemMessageViewKt.invokePhotoClick(action);
            default:
                return BikeProblemMessageViewKt.invokePhotoRemoved(action);
        }
    }
}
