/*
 * A no-argument callback that sends one of two hide-picker actions to PrivacyViewModel.onUiAction
 * and returns Unit. Index 0 sends OnHideBrandPicketForTermsUrl, and any other index sends
 * OnHideBrandPicketForPrivacyUrl.
 */
package pl.pridaria.app.feature.privacy;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class PrivacyScreenFunction implements Function0 {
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
                this.$viewModel.onUiAction(PrivacyUiAction.OnHideBrandPicketForTermsUrl.INSTANCE);
                return Unit.INSTANCE;
            // Every index except 0 takes this branch, so no value is rejected. For example, both 1
            // and 7 hide the privacy-URL picker.
            default:
                this.$viewModel.onUiAction(PrivacyUiAction.OnHideBrandPicketForPrivacyUrl.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
