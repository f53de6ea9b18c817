/*
 * Shows LegendView filled with three legend entries and a close action that does nothing.
 */
package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable
import pl.pridaria.api.model.BrandConfigRemoteMapLegend

@Composable
fun LegendPreview() {
    // The three entries share the same title, description and remote image address, so the legend
    // shows one item three times.
    LegendView(
        listOf(
            BrandConfigRemoteMapLegend(
                title = "Brand 1",
                description = "Brand 1 description",
                imageUrl = "https://www.google.com/images/branding/googlelogo/2x/googlelogo_color_272x92dp.png"
            ),
            BrandConfigRemoteMapLegend(
                title = "Brand 1",
                description = "Brand 1 description",
                imageUrl = "https://www.google.com/images/branding/googlelogo/2x/googlelogo_color_272x92dp.png"
            ),
            BrandConfigRemoteMapLegend(
                title = "Brand 1",
                description = "Brand 1 description",
                imageUrl = "https://www.google.com/images/branding/googlelogo/2x/googlelogo_color_272x92dp.png"
            )
        ),
        onClose = { }
    )
}
