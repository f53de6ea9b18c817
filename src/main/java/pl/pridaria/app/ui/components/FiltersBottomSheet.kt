/*
 * Shows a modal bottom sheet where the user picks bike-type filters and a bike location filter.
 * FiltersBottomSheet puts FilterView inside a BottomSheetModal and passes every argument through
 * unchanged. FilterView copies the incoming selection into local remembered state and edits that
 * draft as rows are tapped. It reports the draft through onApplyFilters only when the apply button
 * is pressed, while the cancel button reports an empty selection. Each row is drawn by FilterItem,
 * which shows the selected flag through its background colour, border and checkbox.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package pl.pridaria.app.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import pl.pridaria.api.model.BrandConfigRemoteMapFilterBike
import pl.pridaria.app.R
import pl.pridaria.app.domain.map.BikeLocationFilter
import pl.pridaria.app.theme.common.Dark100
import pl.pridaria.app.theme.common.Dark600
import pl.pridaria.app.theme.common.Info50
import pl.pridaria.app.theme.common.Info500
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetModal
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetView
import pl.pridaria.app.ui.utils.PreviewColumn

/**
 * Draws one pill-shaped row. The row and its checkbox both call the same onClick, so the caller
 * alone decides what a tap means.
 */
@Composable
private fun FilterItem(
    imgUrl: String? = null,
    title: String,
    selected: Boolean,
    onClick: () -> Unit = {},
) {
    val backgroundColor = if (selected) Info50 else White500
    // Modifier order matters here: padding comes first so the 16dp gap sits outside the background
    // and border, and clip comes before clickable so the press ripple stays inside the rounded
    // shape.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
            .background(backgroundColor, RoundedCornerShape(32.dp))
            .fillMaxWidth()
            .clip(RoundedCornerShape(32.dp))
            .border(
                BorderStroke(if (selected) 2.dp else 1.dp, if (selected) Info500 else Dark100),
                RoundedCornerShape(32.dp),
            )
            .height(69.dp)
            .clickable { onClick() },
    ) {
        // onCheckedChange ignores the value it is given and just calls onClick, so the checkmark
        // follows only the selected argument and never holds state of its own.
        Checkbox(
            checked = selected,
            onCheckedChange = { onClick() },
            modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 0.dp, bottom = 24.dp),
            colors = CheckboxDefaults.colors(checkedColor = Info500),
        )
        // The image and its trailing spacer appear only when a URL is given, so text-only rows
        // have no gap for a missing icon.
        if (imgUrl != null) {
            AsyncImage(
                model = imgUrl,
                modifier = Modifier.size(41.dp),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.width(16.dp))
        }
        Text(
            text = title,
            color = Dark600,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 24.sp,
        )
        Spacer(modifier = Modifier.width(16.dp))
    }
}

/**
 * Holds the editable draft of the filter choices and turns row taps into new draft values without
 * touching the caller's state until a button is pressed.
 */
@Composable
fun FilterView(
    filters: List<BrandConfigRemoteMapFilterBike>,
    filteredBikes: List<BrandConfigRemoteMapFilterBike>,
    isShowBikesOutsideStationFilter: Boolean,
    isShowBikesOnStationsOnlyFilter: Boolean,
    bikeLocationFilter: BikeLocationFilter,
    onApplyFilters: (List<BrandConfigRemoteMapFilterBike>, BikeLocationFilter) -> Unit,
    onClose: () -> Unit,
) {
    // remember has no keys, so both drafts are seeded from the parameters only on first
    // composition; later parameter values do not reset them while this view stays in the
    // composition.
    var selectedFilters by remember { mutableStateOf(filteredBikes) }
    var bikeLocationFilterState by remember { mutableStateOf<BikeLocationFilter>(bikeLocationFilter) }
    // The first row counts as selected only when no bike type is chosen and neither location flag
    // is set. Tapping it resets the draft to an empty list and a default BikeLocationFilter but
    // applies nothing yet.
    BottomSheetView(
        title = stringResource(R.string.filters_title),
        onClose = onClose,
        content = {
            Spacer(modifier = Modifier.height(16.dp))
            FilterItem(
                imgUrl = null,
                title = stringResource(R.string.filters_no_filters),
                selected = selectedFilters.isEmpty() && !bikeLocationFilterState.freestandingOnly && !bikeLocationFilterState.stationsOnly,
                onClick = {
                    selectedFilters = emptyList()
                    bikeLocationFilterState = BikeLocationFilter()
                },
            )
            if (filters.size != 1 || (!isShowBikesOnStationsOnlyFilter && !isShowBikesOutsideStationFilter)) {
                // The type list is skipped only when there is exactly one type and at least one
                // location row is offered. For example, one type with the station-only row enabled
                // hides the list, and two types always show it.
                LazyColumn {
                    items(filters) { bikeFilter ->
                        val contains = selectedFilters.contains(bikeFilter)
                        // contains uses the element type's equality, so whether a row is drawn as
                        // checked depends on how BrandConfigRemoteMapFilterBike compares. The
                        // toggle builds a new list instead of mutating the old one, so the state
                        // assignment triggers recomposition. remove drops only the first equal
                        // element.
                        FilterItem(
                            imgUrl = bikeFilter.imgUrlRegularBg,
                            title = bikeFilter.name,
                            selected = contains,
                            onClick = {
                                selectedFilters =
                                    if (contains) selectedFilters.toMutableList().also { it.remove(bikeFilter) } else selectedFilters.toMutableList().also { it.add(bikeFilter) }
                            },
                        )
                    }
                }
            }
            if (isShowBikesOnStationsOnlyFilter) {
                // The two location options exclude each other: turning one on always clears the
                // other, and tapping the active one leaves both off. For example,
                // stationsOnly=false with freestandingOnly=true becomes true and false after a tap
                // here.
                FilterItem(
                    imgUrl = null,
                    title = stringResource(R.string.filters_bike_in_station),
                    selected = bikeLocationFilterState.stationsOnly,
                    onClick = {
                        bikeLocationFilterState = bikeLocationFilterState.copy(
                            stationsOnly = !bikeLocationFilterState.stationsOnly,
                            freestandingOnly = false,
                        )
                    },
                )
            }
            if (isShowBikesOutsideStationFilter) {
                // Same rule as the row above with the roles swapped: freestandingOnly is toggled
                // and stationsOnly is forced to false.
                FilterItem(
                    imgUrl = null,
                    title = stringResource(R.string.filters_bike_outside_station),
                    selected = bikeLocationFilterState.freestandingOnly,
                    onClick = {
                        bikeLocationFilterState = bikeLocationFilterState.copy(
                            freestandingOnly = !bikeLocationFilterState.freestandingOnly,
                            stationsOnly = false,
                        )
                    },
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 24.dp),
            ) {
                // Applies an empty selection right away and closes the sheet
                SecondaryButton(
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    text = stringResource(R.string.filters_cancel),
                    onClick = {
                        onApplyFilters(emptyList(), BikeLocationFilter())
                        onClose()
                    },
                )
                // Both buttons share the row equally through weight(1f), with this fixed gap
                // between them.
                Spacer(modifier = Modifier.width(16.dp))
                // Only this button reports the draft. Closing through onClose alone never calls
                // onApplyFilters from this view, so the draft changes are dropped in that case.
                PrimaryButton(
                    text = stringResource(R.string.filters_apply),
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    onClick = {
                        onApplyFilters(selectedFilters, bikeLocationFilterState)
                        onClose()
                    },
                )
            }
        },
    )
}

@Preview
@Composable
fun FilterViewPreview() {
    PreviewColumn {
    }
}

/**
 * Passes the same onClose to both the modal and FilterView, so dismissing the sheet and pressing
 * either button lead to the same callback.
 */
@Composable
fun FiltersBottomSheet(
    filters: List<BrandConfigRemoteMapFilterBike>,
    filteredBikes: List<BrandConfigRemoteMapFilterBike>,
    isShowBikesOutsideStationFilter: Boolean,
    isShowBikesOnStationsOnlyFilter: Boolean,
    bikeLocationFilter: BikeLocationFilter,
    onApplyFilters: (List<BrandConfigRemoteMapFilterBike>, BikeLocationFilter) -> Unit,
    onClose: () -> Unit,
) {
    BottomSheetModal(
        onClose = onClose,
        content = {
            FilterView(
                filters = filters,
                filteredBikes = filteredBikes,
                isShowBikesOutsideStationFilter = isShowBikesOutsideStationFilter,
                isShowBikesOnStationsOnlyFilter = isShowBikesOnStationsOnlyFilter,
                bikeLocationFilter = bikeLocationFilter,
                onApplyFilters = onApplyFilters,
                onClose = onClose,
            )
        },
    )
}
