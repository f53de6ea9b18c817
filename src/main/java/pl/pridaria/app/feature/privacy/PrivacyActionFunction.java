/*
 * A single Function1 class that serves five PrivacyViewModel callbacks, chosen by $index. Index 0
 * sends a chosen RemoteConfigBrand to the terms-URL handler and index 1 sends it to the
 * privacy-URL handler. Index 2 sends an Outcome to the privacy brand result handler and index 3 to
 * the terms one. Any other index goes to the marketing-consent handler.
 */
package pl.pridaria.app.feature.privacy;

import functions.Function1;

import pl.pridaria.api.model.RemoteConfigBrand;

import result.Outcome;

public final class PrivacyActionFunction implements Function1 {
    public final int $index;
    public final PrivacyViewModel $viewModel;

    /**
     * The index fixes the expected argument type for this instance: 0 and 1 expect
     * RemoteConfigBrand, and every other index expects Outcome.
     */
    public PrivacyActionFunction(PrivacyViewModel $viewModel, int $index) {
        this.$index = $index;
        this.$viewModel = $viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        // $index selects which callback this instance forwards to
        switch (this.$index) {
            case 0:
                return PrivacyScreenKt.selectTermsUrlBrand(this.$viewModel, (RemoteConfigBrand) value);
            case 1:
                return PrivacyScreenKt.selectPrivacyUrlBrand(this.$viewModel, (RemoteConfigBrand) value);
            case 2:
                return PrivacyViewModel.onPrivacyBrandResult(this.$viewModel, (Outcome) value);
            case 3:
                return PrivacyViewModel.onTermsBrandResult(this.$viewModel, (Outcome) value);
            // Any index outside 0 to 3, for example 4 or -1, reaches this branch, so the argument
            // must then be an Outcome.
            default:
                return PrivacyViewModel.onMarketingConsentLoaded(this.$viewModel, (Outcome) value);
        }
    }
}
