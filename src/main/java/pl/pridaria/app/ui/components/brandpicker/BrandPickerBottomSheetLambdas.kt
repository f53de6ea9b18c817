/*
 * Exposes the brand picker preview composable as lambda_1 by reading
 * BrandPickerBottomSheetPreviewLambda.content.
 */
package pl.pridaria.app.ui.components.brandpicker

import androidx.compose.runtime.Composable

internal object BrandPickerBottomSheetLambdas {
    internal val lambda_1: @Composable () -> Unit = BrandPickerBottomSheetPreviewLambda.content
}
