/*
 * Shows a bottom sheet where the user picks a brand. It comes in two variants: one lists the
 * remote config brands held in MapState, and the other lists a caller-supplied set of app brand
 * entries for SMS reset. Both wrap the shared generic BrandPickerBottomSheetContent in a
 * BottomSheetModal and pass their own title and message strings. The content renders a heading
 * block and a lazy list of BrandItem rows. Tapping a row first hands the item to onBrandSelected
 * and then calls onClose.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package pl.pridaria.app.ui.components.brandpicker

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.api.model.RemoteConfigAppBrandsListEntry
import pl.pridaria.api.model.RemoteConfigBrand
import pl.pridaria.app.R
import pl.pridaria.app.feature.map.data.MapState
import pl.pridaria.app.theme.PridariaTheme
import pl.pridaria.app.theme.common.dark500
import pl.pridaria.app.ui.components.Separator
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetModal
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetView

/**
 * BrandItem is generic over T so both lists can share one row. Any item that is not a
 * RemoteConfigAppBrandsListEntry is cast to RemoteConfigBrand, so T has to be one of those two
 * types.
 */
@Composable
fun <T> BrandItem(item: T, onClick: () -> Unit = {}) {
    // Items are either app brand list entries or remote config brands
    val brandName = when (item) {
        is RemoteConfigAppBrandsListEntry -> item.brandName
        else -> (item as RemoteConfigBrand).brandName
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the name all the width left after the chevron and trailing spacer, which
        // keeps the chevron at the right edge.
        Column(modifier = Modifier.weight(1f).fillMaxWidth()) {
            Text(
                text = brandName,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                color = dark500,
                lineHeight = 24.sp
            )
        }
        Image(painter = painterResource(R.drawable.ic_chevron_right), contentDescription = null)
        Spacer(modifier = Modifier.width(16.dp))
    }
}

@Composable
fun BrandPickerBottomSheet(onBrandSelected: (RemoteConfigBrand) -> Unit, onClose: () -> Unit) {
    // The brand list is read from MapState.configs at composition time rather than passed in by
    // the caller.
    BottomSheetModal(onClose = onClose) {
        BrandPickerBottomSheetContent(
            brands = MapState.configs,
            title = stringResource(R.string.LBL_SYSTEM_CHOOSE_SUBTITLE),
            text = stringResource(R.string.MSG_SYSTEM_CHOOSE),
            onBrandSelected = onBrandSelected,
            onClose = onClose
        )
    }
}

@Composable
fun BrandPickerSmsResetBottomSheet(
    onBrandSelected: (RemoteConfigAppBrandsListEntry) -> Unit,
    brands: List<RemoteConfigAppBrandsListEntry>,
    onClose: () -> Unit
) {
    // Passes false as the second argument to BottomSheetModal, whereas BrandPickerBottomSheet
    // leaves that parameter at its default.
    BottomSheetModal(onClose, false) {
        BrandPickerBottomSheetContent(
            brands = brands,
            title = stringResource(R.string.LBL_SMS_SYSTEM_CHOOSE_SUBTITLE),
            text = stringResource(R.string.MSG_SMS_SYSTEM_CHOOSE),
            onBrandSelected = onBrandSelected,
            onClose = onClose
        )
    }
}

@Composable
internal fun <T> BrandPickerBottomSheetContent(
    brands: List<T>,
    title: String,
    text: String,
    onBrandSelected: (T) -> Unit,
    onClose: () -> Unit
) {
    // The sheet header always shows the LBL_TAB_OTHER string, and the caller's title appears below
    // it in the body.
    BottomSheetView(
        title = stringResource(R.string.LBL_TAB_OTHER),
        onClose = onClose
    ) {
        Column {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(
                    color = dark500,
                    text = title,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 30.sp
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(color = dark500, text = text, fontSize = 14.sp, lineHeight = 21.sp)
            }
            // Each tap calls onBrandSelected before onClose, so the caller receives the selection
            // before the close callback runs.
            LazyColumn {
                // itemsIndexed supplies the index that the separator check needs.
                itemsIndexed(brands)
                { brandIndex, brand ->
                    BrandItem(
                        item = brand,
                        onClick = {
                            onBrandSelected(brand)
                            onClose()
                        },
                    )
                    // No separator after the last item
                    if (brandIndex < brands.lastIndex) {
                        // With three brands, lastIndex is 2, so separators follow indices 0 and 1
                        // only. An empty list renders no rows and no separators.
                        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                            Separator()
                        }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun MultiLegendViewPreview() {
    PridariaTheme {
    }
}
