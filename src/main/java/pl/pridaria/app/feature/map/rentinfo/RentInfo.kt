/*
 * Renders the map's active-rent panel as a horizontal pager of cards, one per current rent, each
 * showing the bike image, its identifiers, a live elapsed-time readout and action buttons.
 * RentInfo gets a list of (ActiveRent, ElapsedTime) pairs from a Hilt-provided RentInfoViewModel
 * and asks it to refresh on every resume. RentInfoItem lays out one card, and RentInfoDetailsItem
 * lays out the timer block inside it. No rent action runs here: pause, finish and frame-lock taps
 * pass the tapped ActiveRent to the callbacks the caller supplies.
 */
package pl.pridaria.app.feature.map.rentinfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import pl.pridaria.app.common.utils.ElapsedTime
import pl.pridaria.app.common.utils.getBackground
import pl.pridaria.app.common.utils.is4G
import pl.pridaria.app.feature.bike.data.ActiveRent
import pl.pridaria.app.theme.PridariaTheme
import pl.pridaria.app.theme.common.Dark50
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.ui.components.Pill
import pl.pridaria.app.ui.components.PrimaryButton
import pl.pridaria.app.ui.components.SecondaryButton
import pl.pridaria.app.ui.utils.OnLifecycleEvent
import pl.pridaria.app.ui.utils.PreviewColumn

/**
 * Entry point of the panel. The caller owns every side effect through the three callbacks, and
 * this function only decides which rents are shown and how they are paged.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun RentInfo(
    onPause: (ActiveRent) -> Unit,
    onFinish: (ActiveRent) -> Unit,
    onOpenFrameLock: (ActiveRent) -> Unit
) {
    // hiltViewModel scopes the instance to the nearest ViewModelStoreOwner, so recompositions
    // reuse one view model instead of creating a new one each time.
    val viewModel = hiltViewModel<RentInfoViewModel>()
    // collectAsState is called without an initial value, so rents is a StateFlow; each new list it
    // emits recomposes the pager with the new page count and contents.
    val currentRents by viewModel.rents.collectAsState()

    OnLifecycleEvent { _, event ->
        when (event) {
            // Refreshing on ON_RESUME, not only on first composition, makes the list reflect the
            // view model's current data each time the screen becomes active again. Every other
            // lifecycle event is ignored.
            Lifecycle.Event.ON_RESUME -> viewModel.update()
            else -> Unit
        }
    }

    // With two or more rents the wider side padding leaves room for a neighbouring card to show at
    // the edge. For example, 2 rents give 32.dp on each side, while 1 rent gives 16.dp and the
    // single card takes almost the full width.
    val horizontalPagerPadding = if (currentRents.size > 1) 32.dp else 16.dp
    // The fixed 320.dp height holds for any number of rents, including zero, when the pager has no
    // pages and the box stays empty.
    Box(
        modifier = Modifier
            .height(320.dp)
    ) {
        // pageIndex always falls in 0 until currentRents.size, because count is taken from the
        // same list that is indexed below.
        HorizontalPager(
            count = currentRents.size,
            itemSpacing = 16.dp,
            contentPadding = PaddingValues(
                start = horizontalPagerPadding,
                end = horizontalPagerPadding,
                bottom = 16.dp
            )
        ) { pageIndex ->
            // Each entry pairs the rent with its elapsed time
            RentInfoItem(
                currentRents[pageIndex].first,
                currentRents[pageIndex].second,
                onPause,
                onFinish,
                onOpenFrameLock
            )
        }
    }
}

@Composable
private fun RentInfoDetailsItem(
    currentTimer: String
) {
    // Timer block with an icon and a label on one row and the formatted elapsed time centred
    // beneath them.
    Box {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painter = painterResource(id = 2131165469), contentDescription = "")
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    stringResource(id = 2131689578),
                    color = Dark500,
                    fontSize = 14.sp
                )
            }

            // Receives the text already formatted, so this composable only redraws when the caller
            // passes a new string.
            Text(
                currentTimer,
                color = Dark500,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * One rent card: a 160.dp header with the bike artwork, optional lock button, optional profile
 * image and an identifier pill, then the timer, then the action row.
 */
@Composable
private fun RentInfoItem(
    rentData: ActiveRent,
    time: ElapsedTime,
    onPause: (ActiveRent) -> Unit,
    onFinish: (ActiveRent) -> Unit,
    onOpenFrameLock: (ActiveRent) -> Unit
) {
    val shape = RoundedCornerShape(32.dp)
    // The shadow comes before background and clip, so the shadow is drawn around the rounded shape
    // while the children, such as the cropped profile image, are clipped to the 32.dp corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(4.dp, shape)
            .background(White500, shape)
            .clip(shape)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp),
            contentAlignment = Alignment.TopCenter
        ) {
            // The background artwork depends only on the bike type, through getBackground, and Fit
            // keeps its whole image visible inside the 120.dp band.
            Image(
                painter = painterResource(id = rentData.bikeType.getBackground()),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp),
                contentScale = ContentScale.Fit
            )

            // The frame-lock button appears only while the rent is not parked and is aligned to
            // the header's top-end corner.
            if (!rentData.isParked) {
                IconButton(
                    onClick = { onOpenFrameLock(rentData) },
                    modifier = Modifier
                        .padding(12.dp)
                        .align(Alignment.TopEnd)
                ) {
                    Icon(imageVector = Icons.Filled.Lock, contentDescription = null)
                }
            }

            val imgUrlProfile = rentData.imgUrlProfile
            // Declared after the background inside the Box, so when a profile URL exists the
            // loaded image is drawn above the bike artwork, cropped to the full header width. With
            // a null URL nothing is added.
            if (imgUrlProfile != null) {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(imgUrlProfile)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .fillMaxWidth(),
                    contentScale = ContentScale.Crop
                )
            }

            // Fills the whole header and places the pill 18.dp above its bottom edge, independent
            // of the image sizes above.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 18.dp),
                contentAlignment = Alignment.BottomCenter
            ) {
                Pill {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = 2131165417),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(Dark500)
                        )
                        Text(
                            rentData.bikeId,
                            color = Dark500,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 24.sp
                        )
                        // The divider and the rent's code are shown only for bike types where
                        // is4G() is false. Other bikes show the bike id alone.
                        if (!rentData.bikeType.is4G()) {
                            Divider(
                                modifier = Modifier
                                    .height(24.dp)
                                    .width(1.dp),
                                color = Dark50
                            )
                            Image(painter = painterResource(id = 2131165387), contentDescription = "")
                            Text(
                                rentData.code,
                                color = Dark500,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                }
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            // Each card collects its own ElapsedTime's displayText, so a tick recomposes only the
            // cards whose timer text changed.
            RentInfoDetailsItem(time.displayText.collectAsState().value)
        }

        Row(
            Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp,
                    bottom = 12.dp
                )
        ) {
            // The pause button exists only for park-able rents, and its label and icon switch on
            // isParked while always calling onPause. With both buttons present, their weight(1f)
            // splits the row in half around the 8.dp spacer.
            if (rentData.isParkAble) {
                SecondaryButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(
                        id = if (rentData.isParked) {
                            2131689504
                        } else {
                            2131689588
                        }
                    ),
                    icon = if (rentData.isParked) 2131165468 else 2131165467,
                    onClick = { onPause(rentData) }
                )
                Spacer(modifier = Modifier.width(8.dp))
            }

            // Also weighted 1f, so it fills the whole row when the pause button is absent.
            PrimaryButton(
                text = stringResource(id = 2131689579),
                modifier = Modifier.weight(1f),
                icon = 2131165466
            ) {
                onFinish(rentData)
            }
        }
    }
}

/**
 * Preview that renders the full RentInfo inside the app theme with no-op callbacks. Its data comes
 * from the Hilt view model, as at runtime.
 */
@Preview
@Composable
fun RentInfoPreview3G() {
    PridariaTheme {
        RentInfo({}, {}, {})
    }
}

/**
 * Same composable, placed in a 265.dp-wide PreviewColumn instead of the theme wrapper, to show the
 * card layout at a narrow width.
 */
@Preview
@Composable
fun RentInfoPreview4G() {
    PreviewColumn(modifier = Modifier.width(265.dp)) {
        RentInfo({}, {}, {})
    }
}
