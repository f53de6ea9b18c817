/*
 * Shows a brand's map legend in a modal sheet. LegendBottomSheet places LegendView in the modal,
 * and LegendView frames a titled sheet that lists one row per BrandConfigRemoteMapLegend. The same
 * onClose reaches both the modal and the sheet's close control. Each entry's image is loaded
 * asynchronously from its imageUrl.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package pl.pridaria.app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import pl.pridaria.api.model.BrandConfigRemoteMapLegend
import pl.pridaria.app.R
import pl.pridaria.app.theme.common.dark300
import pl.pridaria.app.theme.common.dark500
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetModal
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetView

/**
 * The map legend of a brand, shown from the map's legend button.
 */
@Composable
fun LegendBottomSheet(items: List<BrandConfigRemoteMapLegend>, onClose: () -> Unit) {
    BottomSheetModal(onClose = onClose) {
        LegendView(items, onClose = onClose)
    }
}

/**
 * One row per legend entry, in list order: its image, title and description.
 */
@Composable
fun LegendView(items: List<BrandConfigRemoteMapLegend>, onClose: () -> Unit) {
    BottomSheetView(title = stringResource(R.string.legend_title), onClose = onClose) {
        // An empty items list leaves only the titled sheet with an empty padded column.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            items.forEach { legend ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // AsyncImage loads the URL in the background and fills the 32.dp box once the
                    // image arrives. No placeholder or error image is given, so the box stays
                    // blank while loading or if the load fails.
                    AsyncImage(
                        model = legend.imageUrl,
                        contentDescription = null,
                        modifier = Modifier.size(32.dp),
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    Column {
                        // The title sits above the description in a column beside the image. The
                        // row centres the image vertically against the two texts.
                        Text(text = legend.title, color = dark500, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                        Text(text = legend.description, color = dark300, fontSize = 14.sp)
                    }
                }
            }
        }
    }
}
