/*
 * Shows the user's rental history as a paged list grouped under period headers, with an app bar on
 * top. HistoryScreen takes pages from HistoryViewModel and shows NoItems when the first load ends
 * empty or fails. It builds the list so that a sticky SectionHeader starts each run of items
 * sharing a historyPeriod. Item taps and the back action go to the ViewModel, which does the
 * navigating.
 */
package pl.pridaria.app.feature.history

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import pl.pridaria.app.R
import pl.pridaria.app.common.utils.toPx
import pl.pridaria.app.feature.summary.RentSummaryItem
import pl.pridaria.app.theme.common.dark500
import pl.pridaria.app.theme.common.white500
import pl.pridaria.app.ui.components.AppBar

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HistoryScreen() {
    val viewModel: HistoryViewModel = hiltViewModel()
    // collectAsLazyPagingItems recomposes the screen whenever pages load or load states change, so
    // the checks below run again on each update.
    val historyItems = viewModel.historyData.collectAsLazyPagingItems()

    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        AppBar(
            title = stringResource(R.string.history_title),
            onBack = { viewModel.goBack() },
        )

        // Requiring NotLoading keeps the empty view from flashing while the first page is still
        // loading, when itemCount is also zero.
        if (historyItems.itemCount == 0 && historyItems.loadState.refresh is LoadState.NotLoading) {
            NoItems()
        }

        if (historyItems.loadState.refresh is LoadState.Error) {
            // Keyed on the refresh state, so the error bar is shown once per failed refresh rather
            // than on every recomposition.
            LaunchedEffect(historyItems.loadState.refresh) {
                viewModel.showError()
            }
            NoItems()
        }

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
        ) {
            // Holds the previous item's period, so a new header starts only when the period
            // changes; for example, periods A, A, B give header A, item, spacer, item, header B,
            // item.
            var currentHeader: String? = null
            repeat(historyItems.itemCount) { index ->
                val details = historyItems.itemSnapshotList[index]
                val historyPeriod = details?.historyPeriod
                historyPeriod?.let { period ->
                    if (currentHeader != period) {
                        stickyHeader(historyPeriod) {
                            SectionHeader(historyPeriod)
                        }
                    } else {
                        item { Spacer(Modifier.height(16.dp)) }
                    }
                }
                item(details?.id) {
                    // Indexing historyItems here, inside the composed item, tells Paging which
                    // positions are visible and triggers loading of further pages.
                    historyItems[index]?.let { rentalDetails ->
                        RentSummaryItem(rentalDetails, onClick = {
                            viewModel.navigateToSummary(rentalDetails.id)
                        })
                    }
                }
                // The header is compared with the previous item's period, even when that one had none
                currentHeader = historyPeriod
            }
        }
    }
}

@Composable
private fun NoItems() =
    Column(
        modifier = Modifier.fillMaxSize().offset(y = -AppBar.HEIGHT),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painter = painterResource(R.drawable.ic_empty), contentDescription = "")
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.history_no_items),
            color = dark500,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
        )
    }

@Composable
internal fun SectionHeader(text: String) {
    // Brush endY is in pixels, hence 40.toPx; the gradient fades from white500 to transparent by
    // that point, and the clamped end colour fills the rest of the 45 dp box.
    val height = 40.toPx
    val startColor = white500
    val endColor = Color.Transparent
    val gradientColors = listOf(startColor, endColor)
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(45.dp)
                .background(
                    brush = Brush.verticalGradient(gradientColors, endY = height),
                ),
    ) {
        Text(
            text = text,
            color = dark500,
            fontSize = 14.sp,
        )
    }
}
