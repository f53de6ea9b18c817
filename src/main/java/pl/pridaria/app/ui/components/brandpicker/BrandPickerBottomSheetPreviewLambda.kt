/*
 * Builds sample content by calling BrandPickerBottomSheetContent with two placeholder brands, a
 * title string, a longer body string and two empty callbacks. The two RemoteConfigBrand entries
 * differ only in their second argument; every other field is an empty string, null, an empty list,
 * an empty map filter or all-false wallet button visibility.
 */
package pl.pridaria.app.ui.components.brandpicker

import androidx.compose.runtime.Composable
import pl.pridaria.api.model.RemoteConfigBrand
import pl.pridaria.api.model.RemoteConfigBrandMapFilters
import pl.pridaria.api.model.RemoteConfigBrandWalletButtonsVisibility

internal object BrandPickerBottomSheetPreviewLambda {
    /**
     * Stored as a val, so each read returns the same lambda instance.
     * BrandPickerBottomSheetLambdas.lambda_1 reads it when that object initializes. Its arguments
     * are positional, so their order must match the BrandPickerBottomSheetContent and
     * RemoteConfigBrand constructor parameters.
     */
    val content: @Composable () -> Unit = {
        BrandPickerBottomSheetContent(
            listOf(
                RemoteConfigBrand(
                    "",
                    "Veturilo 3.0",
                    "",
                    null,
                    null,
                    null,
                    null,
                    RemoteConfigBrandMapFilters(null),
                    emptyList(),
                    "",
                    "",
                    "",
                    "",
                    "",
                    RemoteConfigBrandWalletButtonsVisibility(false, false, false, false),
                ),
                RemoteConfigBrand(
                    "",
                    "Wroclaw 2.0",
                    "",
                    null,
                    null,
                    null,
                    null,
                    RemoteConfigBrandMapFilters(null),
                    emptyList(),
                    "",
                    "",
                    "",
                    "",
                    "",
                    RemoteConfigBrandWalletButtonsVisibility(false, false, false, false),
                ),
            ),
            "Dialog title",
            "Dialog text Dialog text Dialog text Dialog text Dialog text Dialog text" +
                "Dialog text",
            {},
            {},
        )
    }
}
