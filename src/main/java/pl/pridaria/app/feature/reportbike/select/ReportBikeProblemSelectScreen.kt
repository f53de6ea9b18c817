/*
 * Shows the first of two steps in reporting a bike problem: a header, a half-filled progress bar,
 * a prompt, the user's rent history as tappable rows, and a scan button pinned at the bottom.
 * Paged history and a full-history flag come from the view model. Rows start as a preview of at
 * most three with a link that flips the flag, after which a scrolling list shows every loaded row.
 * An empty or failed first load shows a placeholder instead, and a failure also asks the view
 * model to show an error. Back, row taps, the link and the scan button all go through view-model
 * methods.
 */
package pl.pridaria.app.feature.reportbike.select

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import pl.pridaria.app.R
import pl.pridaria.app.theme.ControlColor
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.PrimaryButton

@Composable
fun ReportBikeProblemSelectScreen() {
    // hiltViewModel returns the instance held by the current ViewModelStoreOwner, so the flag and
    // the cached pages survive recomposition.
    val viewModel = hiltViewModel<ReportBikeProblemSelectViewModel>()

    // itemCount and loadState on this object drive every branch below; indexed get also tells
    // Paging which rows are in use, while itemSnapshotList reads rows without that.
    val historyItems = viewModel.historyData.collectAsLazyPagingItems()
    // The flag starts false, so the three-row preview is the first layout shown.
    val fullHistoryVisible by viewModel.showFullHistory.collectAsState()

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppBar(stringResource(id = R.string.common_report_issue), onBack = viewModel::goBack)
        // First of the two report steps
        LinearProgressIndicator(
            progress = 0.5f,
            modifier = Modifier
                .fillMaxWidth()
                .height(2.dp),
            color = Dark500,
            backgroundColor = White500
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(id = R.string.report_issue_bike_select),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            fontSize = 24.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 36.sp
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.report_issue_bike_select_info),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            fontSize = 14.sp,
            lineHeight = 21.sp
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Once the first page has loaded empty, the placeholder fills the free space.
        if (historyItems.itemCount == 0 && historyItems.loadState.refresh is LoadState.NotLoading) {
            // weight(1f) gives the placeholder the height left in the Column, which keeps the scan
            // button at the bottom.
            NoItems(Modifier.weight(1f))
        } else if (historyItems.loadState.refresh is LoadState.Error) {
            // This runs once for each new Error refresh state, not on every recomposition.
            LaunchedEffect(historyItems.loadState.refresh) {
                viewModel.showError()
            }
            NoItems(Modifier.weight(1f))
        }

        if (historyItems.itemCount > 0) {
            if (fullHistoryVisible) {
                // With weight(1f) the list scrolls inside the space above the scan button, not
                // over it.
                LazyColumn(
                    modifier = Modifier.weight(1f),
                ) {
                    for (index in 0 until historyItems.itemCount) {
                        // The key is read from the snapshot so keying does not count as an access;
                        // a null placeholder gives a null key, and Compose then keys that row by
                        // position.
                        item(key = historyItems.itemSnapshotList[index]?.id) {
                            // Indexed get marks this row as accessed, so scrolling near the end of
                            // the loaded rows loads the next page of 25; a still-null row renders
                            // nothing.
                            val details = historyItems[index] ?: return@item
                            ReportHistoryItem(
                                imgUrlRegularBg = details.imgUrl.orEmpty(),
                                bikeNumber = details.bikeNumber,
                                info = details.startTime,
                                onClick = { viewModel.openReportBike(bikeId = details.bikeNumber) },
                            )
                        }
                    }
                }
            } else {
                // Caps the preview at three rows, e.g. 2 loaded items give 2 rows and 40 give 3.
                val minHistoryToShow = minOf(historyItems.itemCount, 3)
                for (item in 0 until minHistoryToShow) {
                    // Snapshot reads never trigger page loads, so the preview stays within the
                    // pages already loaded.
                    historyItems.itemSnapshotList[item]?.let {
                        ReportHistoryItem(
                            imgUrlRegularBg = it.imgUrl.orEmpty(),
                            bikeNumber = it.bikeNumber,
                            info = it.startTime,
                            onClick = { viewModel.openReportBike(bikeId = it.bikeNumber) },
                        )
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))
                // Tapping sets the flag to true; nothing sets it back, so after the first tap this
                // branch stays replaced by the full list for the view model's lifetime.
                Text(
                    text = stringResource(id = R.string.report_issue_bike_show_full_history),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = { viewModel.showFullHistory() })
                        .padding(16.dp),
                    color = ControlColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp
                )
                // Fills the leftover height so the scan button stays at the bottom when only the
                // short preview is shown.
                Spacer(modifier = Modifier.weight(1f))
            }
        }
        // The button sits outside every branch, so it shows in the empty, error, preview and
        // full-list layouts alike.
        Column(modifier = Modifier.padding(16.dp)) {
            PrimaryButton(
                text = stringResource(id = R.string.scan_qr_code),
                icon = R.drawable.ic_scan,
                onClick = { viewModel.goToScan() }
            )
        }
    }

}

/**
 * Placeholder for empty or failed history; the caller's modifier carries the weight that sizes it.
 */
@Composable
private fun NoItems(modifier: Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_history),
            contentDescription = ""
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(id = R.string.summary_no_history_message),
            color = Dark500,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal
        )
    }
}
