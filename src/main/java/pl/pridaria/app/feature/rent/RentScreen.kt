package pl.pridaria.app.feature.rent

import android.Manifest
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import pl.pridaria.app.R
import pl.pridaria.app.common.utils.getBackground
import pl.pridaria.app.common.utils.getColor
import pl.pridaria.app.common.utils.getNameResId
import pl.pridaria.app.common.utils.isElectric
import pl.pridaria.app.feature.ad.AdView
import pl.pridaria.app.theme.OnPrimary
import pl.pridaria.app.theme.common.Cyan500
import pl.pridaria.app.theme.common.Dark50
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.Dark600
import pl.pridaria.app.theme.common.Light500
import pl.pridaria.app.theme.common.Warning50
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.LocationBottomSheet
import pl.pridaria.app.ui.components.Pill
import pl.pridaria.app.ui.components.PrimaryButton
import pl.pridaria.app.ui.components.RoamingTermsBottomSheet
import pl.pridaria.app.ui.components.SecondaryButton
import pl.pridaria.app.ui.components.SecondaryIconButton
import pl.pridaria.app.ui.components.permission.RequiredPermission
import pl.pridaria.app.ui.utils.PreviewColumn

@Composable
fun RentScreen(bikeId: String) {
    val viewModel: RentViewModel = hiltViewModel()

    val state by viewModel.viewState.collectAsState()

    LaunchedEffect(bikeId) {
        // Non-numeric ids are dropped here and never reach the view model. The effect runs again
        // only when bikeId changes, not on every recomposition.
        bikeId.toBigDecimalOrNull()?.let(viewModel::setBikeId)
    }

    if (state.requestLocationPermission) {
        RequiredPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        // This runs in the composition body, not in a callback. Reporting the prompt as shown lets
        // the view model clear requestLocationPermission, so RequiredPermission is not composed again.
        viewModel.onUiAction(RentUiAction.OnLocationPermissionRequestShowed)
    }

    if (state.locationPermissionDenialDialogVisible) {
        LocationBottomSheet(
            onLocationPermissionClicked = {
                viewModel.onUiAction(RentUiAction.OnRequestLocationPermission)
            },
            closeClicked = {
                viewModel.onUiAction(RentUiAction.OnCloseLocationDialog)
            },
        )
    }

    // Inside these callbacks, `it` is the foreign-bike error. Each button therefore opens or
    // accepts the URLs and agreements of the error currently shown.
    state.roamingDenialDialogVisible?.let {
        RoamingTermsBottomSheet(
            onOpenAgreement = {
                viewModel.onUiAction(RentUiAction.OnOpenLink(it.agreementUrl))
            },
            onOpenPrivacyPolicy = {
                viewModel.onUiAction(RentUiAction.OnOpenLink(it.privacyPolicyUrl))
            },
            onAccept = {
                viewModel.onUiAction(RentUiAction.OnAcceptTerms(it.agreementsToAccept))
            },
            onReject = {
                viewModel.onUiAction(RentUiAction.OnCloseRoamingDialog)
            },
        )
    }

    RentScreenContent(bikeId, state, viewModel::onUiAction)
}

@Composable
private fun RentScreenContent(
    bikeId: String,
    viewState: RentViewState,
    onUiAction: (RentUiAction) -> Unit,
) {
    val bikeDetails = viewState.bikeDetails

    // getColor, and getBackground below, are called on a nullable bike type. They must give a
    // result while bikeDetails is still null.
    val appBarStyle = AppBar.Style.Rent(
        bikeDetails?.bikeType.getColor(),
        OnPrimary,
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
    ) {
        AppBar(
            title = stringResource(R.string.rent_details_title),
            onBack = { onUiAction(RentUiAction.OnBack) },
            centerTitle = false,
            appBarStyle = appBarStyle,
        )
        // The weight gives this scroll area all height left after the app bar, so the button row
        // below stays pinned at the bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
        ) {
            // A fixed 200 dp header. Its children stack in order: type background, then profile
            // image, then the id pill 16 dp above the bottom edge.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp),
                contentAlignment = Alignment.BottomCenter,
            ) {
                Image(
                    painter = painterResource(bikeDetails?.bikeType.getBackground()),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .fillMaxWidth(),
                    contentScale = ContentScale.FillHeight,
                )
                // Drawn over the type background in the same slot, so the background shows through
                // until the profile image loads, or when there is no URL.
                viewState.bikeDetails?.imgUrlProfile?.let { imgUrl ->
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current).data(imgUrl).build(),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .fillMaxWidth(),
                    )
                }

                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(bottom = 16.dp),
                    contentAlignment = Alignment.BottomCenter,
                ) {
                    Pill {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Image(
                                painter = painterResource(R.drawable.ic_lock_open),
                                contentDescription = null,
                                colorFilter = ColorFilter.tint(Dark500),
                            )
                            // This shows the raw route argument rather than the parsed value, so
                            // the id is visible even before details load.
                            Text(
                                text = bikeId,
                                color = Dark500,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                lineHeight = 24.sp,
                            )
                            // Null details or type count as not electric, so the battery section
                            // stays hidden until the type is known.
                            val bikeIsElectric = viewState.bikeDetails?.bikeType?.isElectric() == true
                            if (bikeIsElectric) {
                                Spacer(modifier = Modifier.width(4.dp))
                                VerticalDivider(
                                    modifier = Modifier
                                        .height(24.dp)
                                        .width(1.dp),
                                    thickness = 0.dp,
                                    color = Dark50,
                                )
                                Spacer(modifier = Modifier.width(4.dp))
                                Image(
                                    painter = painterResource(R.drawable.ic_battery),
                                    contentDescription = null,
                                )
                                Spacer(modifier = Modifier.width(8.dp))
                                // Shows the battery value followed by a spaced percent sign, e.g.
                                // 80 becomes "80 %".
                                Text(
                                    "${viewState.bikeDetails?.battery} %",
                                    color = Dark500,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold,
                                    letterSpacing = 0.sp,
                                    textAlign = TextAlign.End,
                                )
                            }
                        }
                    }
                }
            }
            viewState.ad?.let { ad ->
                AdView(
                    ad = ad,
                    modifier = Modifier.padding(horizontal = 16.dp),
                ) { onUiAction(RentUiAction.OnOpenLink(it)) }
            }
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxSize(),
            ) {
                // The banner needs both the bookings feature and a booked bike. With bookings off,
                // a booked bike shows no banner.
                if (viewState.bookBikeEnabled && viewState.bikeDetails?.isBooked == true) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Warning50, RoundedCornerShape(8.dp))
                            .padding(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_booking_info),
                            contentDescription = "",
                            modifier = Modifier.size(14.dp),
                            colorFilter = ColorFilter.tint(Dark500),
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            stringResource(R.string.booked_bike_on_map),
                            color = Dark600,
                            fontSize = 12.sp,
                            lineHeight = 18.sp,
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                }
                // Falls back to the default type name while details are loading or the type is
                // unknown.
                InfoBubble(
                    iconRes = R.drawable.ic_bike,
                    titleRes = R.string.rent_details_types,
                    subtitle = stringResource(
                        viewState.bikeDetails?.bikeType?.getNameResId() ?: R.string.bike_type_default
                    ),
                )
                Spacer(modifier = Modifier.height(16.dp))
                // A missing place name becomes an empty string rather than null, so the subtitle
                // line is still laid out and the bubble height does not jump.
                InfoBubble(
                    iconRes = R.drawable.ic_marker,
                    titleRes = R.string.rent_details_location,
                    subtitle = viewState.bikeDetails?.placeName ?: ""
                )
                // The null check lets pricing be passed without `!!`, through the smart cast on
                // the stable bikeDetails property.
                if (viewState.bikeDetails?.pricing != null) {
                    Spacer(modifier = Modifier.height(16.dp))
                    InfoBubble(
                        iconRes = R.drawable.ic_info,
                        titleRes = R.string.rent_details_pricing,
                        items = viewState.bikeDetails.pricing,
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
            }
            Spacer(modifier = Modifier.weight(1f))
        }
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            SecondaryIconButton(
                icon = {
                    Icon(
                        painter = painterResource(R.drawable.ic_route),
                        tint = Cyan500,
                        contentDescription = "",
                    )
                },
                onClick = { onUiAction(RentUiAction.OnNavigateToBike) },
            )
            Spacer(modifier = Modifier.width(16.dp))
            // Booking is offered only when the feature is on, the bike is not at a station, and
            // this user has not booked it already. The unguarded isBookedByMe access relies on the
            // smart cast from the check above.
            if (viewState.bookBikeEnabled &&
                viewState.bikeDetails?.isAtStation?.not() == true &&
                viewState.bikeDetails.isBookedByMe.not()
            ) {
                // The button is shown but greyed out while someone else holds the booking. Null
                // details count as not bookable.
                val enabled = viewState.bikeDetails?.isBooked?.not() == true
                SecondaryButton(
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    text = stringResource(R.string.rent_book_bike_button),
                    enabled = enabled,
                    onClick = { onUiAction(RentUiAction.OnBookBike) },
                )
                Spacer(modifier = Modifier.width(16.dp))
            }
            // Rent is allowed when the bike is free or booked by this user. Before details load,
            // isBooked falls back to true, so the button stays disabled. Example: isBooked = true
            // and isBookedByMe = false gives false. isBooked = true and isBookedByMe = true gives
            // true.
            val enabled = (viewState.bikeDetails?.isBooked ?: true).not() ||
                    (viewState.bikeDetails?.isBookedByMe ?: false)
            PrimaryButton(
                text = stringResource(R.string.rent_button),
                enabled = enabled,
                modifier = Modifier.weight(1f).fillMaxWidth(),
                icon = when (viewState.bikeDetails?.isBookedByMe) {
                    true -> R.drawable.ic_lock_open
                    else -> null
                },
                onClick = { onUiAction(RentUiAction.OnRentClicked) },
            )
        }
    }
}

/**
 * The title is always shown. The subtitle and the label/value rows are each optional, and both can
 * appear in one bubble.
 */
@Composable
fun InfoBubble(
    iconRes: Int,
    titleRes: Int,
    subtitle: String? = null,
    items: List<List<String>>? = null,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(32.dp))
            .background(Light500)
            .padding(16.dp),
    ) {
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(18.dp))
                .background(White500),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        Column {
            Text(
                stringResource(titleRes),
                color = Dark500,
                fontSize = 14.sp,
                lineHeight = 21.sp,
            )
            if (subtitle != null) {
                Text(
                    subtitle,
                    color = Dark500,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 24.sp,
                )
            }
            // Each pricing entry is shown as "label:" on the left and its value on the right
            items?.forEach { item ->
                Row(modifier = Modifier.fillMaxWidth()) {
                    // The first element is the label and the last is the value. A one-element
                    // entry shows the same string on both sides. An empty entry shows a lone ":"
                    // and a blank value. Example: ["Per hour", "2.00"] gives "Per hour:" on the
                    // left and "2.00" on the right.
                    Text(
                        (item.firstOrNull() ?: "") + ":",
                        modifier = Modifier.weight(1f),
                        color = Dark500,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 24.sp,
                    )
                    Text(
                        item.lastOrNull() ?: "",
                        modifier = Modifier.weight(1f),
                        color = Dark500,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.End,
                        lineHeight = 24.sp,
                    )
                }
            }
        }
    }
}

@Composable
@Preview
fun RentScreenPreview() {
    PreviewColumn {

    }
}
