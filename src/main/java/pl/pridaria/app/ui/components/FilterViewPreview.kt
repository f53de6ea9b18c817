package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable
import pl.pridaria.api.model.BikeType
import pl.pridaria.api.model.BrandConfigRemoteMapFilterBike
import pl.pridaria.app.domain.map.BikeLocationFilter

@Composable
private fun FilterViewPreview() {
    // Each filter pairs one label with exactly one bike type, with an empty description. The
    // second list is empty, and onApplyFilters discards both values.
    FilterView(
        listOf(
            BrandConfigRemoteMapFilterBike(
                type = "Electric",
                description = "",
                bikeType = listOf(BikeType.ELECTRIC_4_G)
            ),
            BrandConfigRemoteMapFilterBike(
                type = "Standard",
                description = "",
                bikeType = listOf(BikeType.STANDARD_3_G)
            )
        ),
        emptyList(),
        true,
        true,
        BikeLocationFilter(false, true),
        onApplyFilters = { _, _ -> },
        onClose = { }
    )
}
