package pl.pridaria.app.feature.reportbike;

// Screen actions bound to the view model; kind selects the action.
public final class ReportBikeProblemModelSupplier implements G7.a_2 {
    public final int kind;
    public final ReportBikeProblemViewModel viewModel;

    public ReportBikeProblemModelSupplier(ReportBikeProblemViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Kind 0 handles back, 1 handles image removal, and any other value handles the map
        // request. All three act on the same view model.
        int i = kind;
        if (i != 0) {
            if (i != 1) {
                return ReportBikeProblemScreenKt$ReportBikeProblemScreen$5$1$2.onMapRequested(viewModel);
            }
            return ReportBikeProblemScreenKt$ReportBikeProblemScreen$5$1$2.onImageRemoved(viewModel);
        }
        return ReportBikeProblemScreenKt$ReportBikeProblemScreen$5.onBackClick(viewModel);
    }
}
