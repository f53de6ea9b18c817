package pl.pridaria.app.feature.privacy;

public final class PrivacyScreenFunction implements functions.ActionLambda {
    public final int $index;
    public final PrivacyViewModel $viewModel;

    public PrivacyScreenFunction(PrivacyViewModel $viewModel, int $index) {
        this.$index = $index;
        this.$viewModel = $viewModel;
    }

    @Override
    public final Object invoke() {
        // $index selects which screen callback this instance forwards to
        switch (this.$index) {
            case 0:
                return PrivacyScreenKt.hideBrandPickerForTermsUrl(this.$viewModel);
            // Any index other than 0, including negative or larger values, falls through to the
            // privacy callback.
            default:
                return PrivacyScreenKt.hideBrandPickerForPrivacyUrl(this.$viewModel);
        }
    }
}
