/*
 * Shows the summary of one rental from SummaryViewModel's state. It asks the view model to load
 * the rental on first composition and redraws on each new state. A map with a stats row laid over
 * it comes first, then three groups of bubbles. Until rentalDetails is non-null, only the app bar
 * is drawn. The app bar's back button and the system back button both go through viewModel.goBack.
 */
package pl.pridaria.app.feature.summary

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.app.R
import pl.pridaria.app.common.utils.getNameResId
import pl.pridaria.app.summary.view.StaticMap
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.Dark600
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.BubbleItem
import pl.pridaria.app.ui.components.Bubble

@Composable
fun SummaryScreen(rentalId: String) {
    // hiltViewModel returns the view model for the current owner, so recompositions reuse the same
    // instance and its loaded state.
    val viewModel: SummaryViewModel = hiltViewModel()
    // Delegating with by makes every emission of viewState trigger a recomposition of the parts
    // that read state.
    val state by viewModel.viewState.collectAsState()
    val scrollState = rememberScrollState()
    // Keyed on rentalId, the load runs once per id; recompositions with the same id don't reload,
    // and a new id cancels the old block and loads again.
    LaunchedEffect(
        key1 = rentalId,
        block = { viewModel.setRentalId(rentalId) }
    )

    // The same scrollState is passed to AppBar below, so both see one scroll position.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
    ) {
        // A null value means details have not arrived yet, or the load succeeded with no data; the
        // column then stays empty.
        state.rentalDetails?.let {
            // The Box stacks Stats over the map: the map is 272dp tall and Stats starts 251dp
            // down, so the stats row overlaps the map's bottom edge by 21dp.
            Box {
                // With route tracking off the map gets an empty route, and a null route also
                // becomes an empty list, so StaticMap never receives null.
                StaticMap(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(272.dp),
                    startPlace = it.startPlace,
                    finishPlace = it.finishPlace,
                    // Space taken by the status bar and the transparent app bar, in pixels
                    topPadding = WindowInsets.statusBars.getTop(LocalDensity.current) +
                        with(LocalDensity.current) { AppBar.HEIGHT.roundToPx() },
                    route = if (state.isRouteTrackingEnabled) it.route.orEmpty() else emptyList()
                )
                // Distance becomes null when tracking is off, and Stats then leaves out the
                // distance item entirely.
                Stats(
                    distance = it.distanceString.takeIf { state.isRouteTrackingEnabled },
                    calories = it.calories,
                    co2 = it.co2
                )
            }
            Column(
                modifier = Modifier.padding(16.dp)
            ) {
                Bubble(
                    items = listOf(
                        BubbleItem(
                            iconId = R.drawable.ic_reservation,
                            labelId = R.string.summary_transactions_label,
                            transactions = it.transactions
                        )
                    )
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Start and finish bubbles show the same places whose positions the map receives.
                Bubble(
                    items = listOf(
                        BubbleItem(
                            iconId = R.drawable.ic_pin,
                            labelId = R.string.summary_start_label,
                            value = it.startPlace.name
                        ),
                        BubbleItem(
                            iconId = R.drawable.ic_flag,
                            labelId = R.string.summary_finish_label,
                            value = it.finishPlace.name
                        )
                    )
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The bike line fills the summary_bike_number format with the bike number and the
                // localized name of its bike type.
                Bubble(
                    items = listOf(
                        BubbleItem(
                            iconId = R.drawable.ic_timer_small,
                            labelId = R.string.summary_length_label,
                            value = it.duration
                        ),
                        BubbleItem(
                            iconId = R.drawable.ic_calendar,
                            labelId = R.string.summary_start_date_label,
                            value = it.startTime
                        ),
                        BubbleItem(
                            iconId = R.drawable.ic_calendar,
                            labelId = R.string.summary_finish_date_label,
                            value = it.finishTime
                        ),
                        BubbleItem(
                            iconId = R.drawable.ic_bike_note,
                            labelId = R.string.summary_bike_number_label,
                            value = stringResource(
                                R.string.summary_bike_number,
                                it.bikeNumber,
                                stringResource(it.bikeType.getNameResId())
                            )
                        )
                    )
                )
            }
        }
    }
    // AppBar is emitted after the Column, so where the parent overlaps them it draws on top; the
    // map's topPadding keeps the map's content clear of it.
    AppBar(
        title = stringResource(R.string.summary_title),
        onBack = { viewModel.goBack() },
        style = AppBar.Style.Transparent,
        scrollState = scrollState
    )
    // System back uses the same goBack as the app bar button, so both ways out go through the
    // navigator.
    BackHandler { viewModel.goBack() }
}

/**
 * Stats is laid out as a full-width row; SpaceEvenly spreads two or three items depending on
 * whether distance is present.
 */
@Composable
fun Stats(distance: String?, calories: String?, co2: String?) {
    // The 251dp top padding is what positions this row over the map inside the Box; it is tied to
    // the map's 272dp height.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 251.dp),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        // Only distance can be omitted; calories and CO2 are always shown.
        distance?.let {
            StatsItem(
                icon = R.drawable.ic_distance,
                label = R.string.summary_distance,
                value = it
            )
        }
        // A null value shows as an empty string, so the item keeps its place with only its icon
        // and label.
        StatsItem(
            icon = R.drawable.ic_calories,
            label = R.string.summary_burnt_calories,
            value = calories.orEmpty()
        )
        StatsItem(
            icon = R.drawable.ic_leaf,
            label = R.string.summary_co2_saved,
            value = co2.orEmpty()
        )
    }
}

/**
 * StatsItem is one stat column: an icon, the value in bold, then the label.
 */
@Composable
fun StatsItem(
    @DrawableRes icon: Int,
    @StringRes label: Int,
    value: String
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is decorative; a null contentDescription makes accessibility services skip it.
        Image(
            painter = painterResource(icon),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = value,
            color = Dark600,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        // The fixed 115dp width makes long labels wrap, centered, instead of widening the column.
        Text(
            text = stringResource(id = label),
            modifier = Modifier.width(115.dp),
            color = Dark500,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            lineHeight = 21.sp
        )
    }
}
