/*
 * Builds the main map screen in Jetpack Compose: the map, top and bottom control bars, a side
 * drawer and a stack of bottom sheets and dialogs. MapScreen gets a MapViewModel from Hilt,
 * collects its viewState, and shows one sheet for each flag or non-null field that is set. Every
 * button and sheet callback turns user input into a MapScreenUiIntent passed to
 * viewModel.onUiAction, so the screen holds no rental logic of its own. MapScreenContent owns the
 * drawer state, back handling and event collection, and hosts MapContent. MapContent places the
 * map slot under the TopMapBar and BottomMapBar overlays.
 */
package pl.pridaria.app.feature.map

import kotlinx.coroutines.flow.SharedFlow
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import pl.pridaria.app.R
import pl.pridaria.app.feature.map.data.MapScreenUiIntent
import pl.pridaria.app.feature.map.data.MapState
import pl.pridaria.app.feature.map.data.MapViewState
import pl.pridaria.app.feature.map.rentinfo.RentInfo
import pl.pridaria.app.theme.ControlColor
import pl.pridaria.app.theme.common.Dark50
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.ui.components.AccountBlockedBottomSheet
import pl.pridaria.app.ui.components.Bike4gRideEndBottomSheet
import pl.pridaria.app.ui.components.ButtonType
import pl.pridaria.app.ui.components.DrawerButton
import pl.pridaria.app.ui.components.EmailNotVerifiedBottomSheet
import pl.pridaria.app.ui.components.FiltersBottomSheet
import pl.pridaria.app.ui.components.FiltersButton
import pl.pridaria.app.ui.components.LegendBottomSheet
import pl.pridaria.app.ui.components.LegendButton
import pl.pridaria.app.ui.components.LocationBottomSheet
import pl.pridaria.app.ui.components.MigrationDialog
import pl.pridaria.app.ui.components.MyLocationButton
import pl.pridaria.app.ui.components.NotAuthenticatedButtons
import pl.pridaria.app.ui.components.NotEnoughMoneyBottomSheet
import pl.pridaria.app.ui.components.OpenFrameLockBottomSheet
import pl.pridaria.app.ui.components.ProfileDataNotFilledBottomSheet
import pl.pridaria.app.ui.components.RentBreakFinishedBottomSheet
import pl.pridaria.app.ui.components.RentBreakStartedBottomSheet
import pl.pridaria.app.ui.components.RentStartedBottomSheet
import pl.pridaria.app.ui.components.ReturnBikeInfoBottomSheet
import pl.pridaria.app.ui.components.ReturnBikeSummaryBottomSheet
import pl.pridaria.app.ui.components.ScanQrButton
import pl.pridaria.app.ui.components.ScanToRentButton
import pl.pridaria.app.ui.components.brandpicker.BrandPickerBottomSheet
import pl.pridaria.app.ui.components.permission.RequiredPermission
import pl.pridaria.app.ui.components.stationdetails.StationDetailsBottomSheet
import pl.pridaria.app.ui.utils.OnLifecycleEvent
import pl.pridaria.app.ui.utils.PreviewColumn

/**
 * Draws the map first and then the control overlay. The same onUiAction callback reaches the map
 * slot and both bars, so every control reports to one handler. openDrawer is passed only to the
 * top bar.
 */
@Composable
private fun MapContent(
    mapView: @Composable ((MapScreenUiIntent) -> Unit) -> Unit,
    viewState: MapViewState,
    onUiAction: (MapScreenUiIntent) -> Unit,
    openDrawer: () -> Unit
) {
    // Called before the overlay Box so that, in a stacking parent, the bars draw on top of the
    // map. The map slot gets onUiAction so map gestures such as marker taps can send intents too.
    mapView(onUiAction)
    // Status and navigation bar padding keeps the overlay controls clear of the system bars, while
    // the map behind them still fills the whole screen.
    Box(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding()
            .fillMaxSize()
    ) {
        // Drawn first inside the Box and not aligned, so it sits at the top start corner.
        TopMapBar(
            state = viewState,
            onDrawer = openDrawer,
            onUiAction = onUiAction
        )
        BottomMapBar(
            modifier = Modifier.align(Alignment.BottomCenter),
            viewState = viewState,
            onUiAction = onUiAction
        )
    }
}

/**
 * Top overlay with a 72dp header row and an optional reservations banner under it. What shows is
 * driven only by isLoggedIn, isBrandInfoVisible and the bookings list in the state.
 */
@Composable
private fun TopMapBar(
    state: MapViewState,
    onDrawer: () -> Unit,
    onUiAction: (MapScreenUiIntent) -> Unit
) {
    Column {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(72.dp)
        ) {
            // The drawer button, the only way to open the drawer, appears only for logged-in
            // users. Edge swipes cannot open it, because MapScreenContent turns drawer gestures on
            // only while the drawer is already open.
            if (state.isLoggedIn) {
                DrawerButton { onDrawer() }
            }
            Image(
                painter = painterResource(R.drawable.ic_logo),
                contentDescription = "",
                modifier = Modifier.align(Alignment.Center)
            )
            if (state.isBrandInfoVisible) {
                FiltersButton(Modifier.align(Alignment.TopEnd)) {
                    onUiAction(MapScreenUiIntent.OnFiltersClicked)
                }
            }
        }
        // The banner appears only when there is at least one booking and shows their count. For
        // example, three bookings render the reservations label followed by 3.
        if (state.bookings.isNotEmpty()) {
            Reservations(state.bookings.size) {
                onUiAction(MapScreenUiIntent.OnNavigateToReservations)
            }
        }
    }
}

/**
 * Rounded card with an icon, a label, the count and a "show" action. The modifier order matters:
 * border and shadow are applied before the white background and the inner 16dp padding, so the
 * padding is inside the card.
 */
@Composable
private fun Reservations(count: Int, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
    ) {
        val shape = RoundedCornerShape(16.dp)
        Row(
            modifier = Modifier
                .border(1.dp, Dark50, shape)
                .shadow(8.dp, shape)
                .background(White500, shape)
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = rememberVectorPainter(ImageVector.vectorResource(R.drawable.ic_reservation)),
                contentDescription = null,
                modifier = Modifier
                    .shadow(8.dp, RoundedCornerShape(12.dp), clip = true)
                    .size(32.dp)
            )
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                text = stringResource(R.string.reservations) + ": ",
                color = Dark500,
                fontSize = 16.sp,
                lineHeight = 24.sp
            )
            // weight(1f) lets the count take up the free width, which pushes the show action to
            // the right end of the row.
            Text(
                text = count.toString(),
                modifier = Modifier.weight(1f),
                color = Dark500,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 24.sp
            )
            // Only this text responds to clicks, not the whole card. indication = null removes the
            // ripple, and the interaction source is remembered so it lives across recompositions.
            Text(
                text = stringResource(R.string.show),
                modifier = Modifier
                    .padding(vertical = 5.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onClick() },
                color = ControlColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 24.sp
            )
        }
    }
}

/**
 * Bottom overlay, stacked top to bottom: a row of floating buttons, the active-rent panel, then
 * the rent or login actions. activeRents decides most of what appears, so the bar changes as soon
 * as a rent starts or ends.
 */
@Composable
private fun BottomMapBar(
    modifier: Modifier,
    viewState: MapViewState,
    onUiAction: (MapScreenUiIntent) -> Unit
) {
    Column(modifier = modifier) {
        Box(modifier = Modifier.fillMaxWidth()) {
            // The bottom-left slot shows the QR scan button while any rent is active. Otherwise it
            // shows the legend button if brand info is visible, or nothing at all. The location
            // button is always shown at the bottom end.
            if (viewState.activeRents.isNotEmpty()) {
                ScanQrButton { onUiAction(MapScreenUiIntent.OnQrCodeClicked) }
            } else if (viewState.isBrandInfoVisible) {
                LegendButton(Modifier.align(Alignment.BottomStart)) {
                    onUiAction(MapScreenUiIntent.OnLegendClicked)
                }
            }
            MyLocationButton(Modifier.align(Alignment.BottomEnd)) {
                onUiAction(MapScreenUiIntent.OnLocationClicked)
            }
        }
        // Each RentInfo callback gets the rent it acts on (it) and wraps it in the matching
        // intent, so parking, finishing and opening the frame lock apply to that one rent.
        if (viewState.activeRents.isNotEmpty()) {
            RentInfo(
                { onUiAction(MapScreenUiIntent.OnParkBike(it)) },
                { onUiAction(MapScreenUiIntent.OnFinishRent(it)) },
                { onUiAction(MapScreenUiIntent.OnOpenFrameLockClicked(it)) }
            )
        }
        // Logged in with no active rents shows the scan-to-rent button. Logged in with a rent
        // running leaves this row empty. Logged out always shows the register and login buttons,
        // whatever activeRents holds.
        Row {
            if (viewState.isLoggedIn) {
                if (viewState.activeRents.isEmpty()) {
                    ScanToRentButton { onUiAction(MapScreenUiIntent.OnScanClicked) }
                }
            } else {
                NotAuthenticatedButtons(
                    { onUiAction(MapScreenUiIntent.OnRegisterClicked) },
                    { onUiAction(MapScreenUiIntent.OnLoginClicked) }
                )
            }
        }
    }
}

/**
 * Entry composable for the screen. It collects viewState, sends OnResumed on each resume, composes
 * every sheet whose condition holds, and hands the rest to MapScreenContent. Each sheet stays on
 * screen for as long as its condition in viewState holds; closing a sheet only sends an intent.
 */
@Composable
fun MapScreen() {
    val viewModel = hiltViewModel<MapViewModel>()
    // collectAsState recomposes MapScreen on each new state, which is what shows or removes the
    // sheets below.
    val viewState = viewModel.viewState.collectAsState().value

    val viewEvent = viewModel.viewEvent

    // Fires on every ON_RESUME, including the first one after creation, so the view model is told
    // each time the user comes back to the screen. All other lifecycle events are ignored.
    OnLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> viewModel.onUiAction(MapScreenUiIntent.OnResumed)
            else -> Unit
        }
    }

    if (viewState.isShowLegendBrandSelection) {
        BrandPickerBottomSheet(
            { viewModel.onUiAction(MapScreenUiIntent.OnLegendBrandSelected(it)) },
            { viewModel.onUiAction(MapScreenUiIntent.OnHideLegendBrandSelectionBottomSheet) }
        )
    }

    // The legend sheet opens when a brand has been chosen and shows that brand's mapLegend. Its
    // close callback sends OnCloseLegend.
    viewState.legendBrandToShow?.let {
        LegendBottomSheet(
            it.mapLegend,
            { viewModel.onUiAction(MapScreenUiIntent.OnCloseLegend) }
        )
    }

    // The filter options and current selections are read from the MapState object, not from
    // viewState. The viewState flag only decides whether the sheet is shown.
    if (viewState.isShowFilters) {
        val mapState = MapState
        FiltersBottomSheet(
            mapState.filters,
            mapState.filteredBikes,
            mapState.isShowBikesOutsideStationFilter(),
            mapState.isShowBikesOnStationsOnlyFilter(),
            mapState.bikeLocationFilter,
            { bikes, bikeLocation ->
                viewModel.onUiAction(MapScreenUiIntent.OnFiltersSelected(bikes, bikeLocation))
            },
            { viewModel.onUiAction(MapScreenUiIntent.OnHideFilters) }
        )
    }

    if (viewState.isShowMigrationDialog) {
        // Both dismissal paths send the same intent. Only the first callback accepts the
        // migration.
        MigrationDialog(
            { viewModel.onUiAction(MapScreenUiIntent.OnAcceptMigration) },
            { viewModel.onUiAction(MapScreenUiIntent.OnHideMigrationDialog) },
            { viewModel.onUiAction(MapScreenUiIntent.OnHideMigrationDialog) }
        )
    }

    if (viewState.isShowNotEnoughMoneyDialog) {
        NotEnoughMoneyBottomSheet(
            { viewModel.onUiAction(MapScreenUiIntent.OnHideNotEnoughMoneyDialog) },
            { viewModel.onUiAction(MapScreenUiIntent.OnOpenWallet) }
        )
    }

    if (viewState.isShowEmailNotVerifiedDialog) {
        EmailNotVerifiedBottomSheet(
            { viewModel.onUiAction(MapScreenUiIntent.OnHideEmailNotVerifiedDialog) },
            { viewModel.onUiAction(MapScreenUiIntent.OnResendActivationLink) }
        )
    }

    if (viewState.isShowProfileDataNotFilledDialog) {
        ProfileDataNotFilledBottomSheet(
            { viewModel.onUiAction(MapScreenUiIntent.OnHideProfileDataNotFilledDialog) },
            { viewModel.onUiAction(MapScreenUiIntent.OnOpenProfile) }
        )
    }

    if (viewState.isShowAccountBlockedDialog) {
        AccountBlockedBottomSheet(
            { viewModel.onUiAction(MapScreenUiIntent.OnHideAccountBlockedDialog) },
            { viewModel.onUiAction(MapScreenUiIntent.OnOpenContactCenter) }
        )
    }

    if (viewState.isShowLocationEnabledDialog) {
        LocationBottomSheet(
            { viewModel.onUiAction(MapScreenUiIntent.OnEnableLocation) },
            { viewModel.onUiAction(MapScreenUiIntent.OnHideLocationEnabledDialog) }
        )
    }

    // Needs both the flag and non-null rendData. If the flag is set while rendData is null,
    // nothing is shown.
    if (viewState.isShowRentStartedDialog) {
        viewState.rendData?.let {
            RentStartedBottomSheet(it) { viewModel.onUiAction(MapScreenUiIntent.OnHideRentStartedDialog) }
        }
    }

    // RequiredPermission is placed for fine location, and OnLocationPermissionRequestShowed is
    // sent from the same composition pass in which the flag is seen as set.
    if (viewState.isShowLocationPermissionRequest) {
        RequiredPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        viewModel.onUiAction(MapScreenUiIntent.OnLocationPermissionRequestShowed)
    }

    // A null bike id is passed as an empty string through orEmpty; the same applies to the
    // break-finished sheet below.
    if (viewState.isShowRentalBreakStartedDialog) {
        RentBreakStartedBottomSheet(
            viewState.rentalBreakStartedBikeId.orEmpty()
        ) { viewModel.onUiAction(MapScreenUiIntent.OnHideRentalBreakStartedDialog) }
    }

    if (viewState.isShowRentalBreakFinishedDialog) {
        RentBreakFinishedBottomSheet(
            viewState.rentalBreakFinishedBikeId.orEmpty()
        ) { viewModel.onUiAction(MapScreenUiIntent.OnHideRentalBreakFinishedDialog) }
    }

    if (viewState.isShowBike4gRideEndDialog) {
        Bike4gRideEndBottomSheet { viewModel.onUiAction(MapScreenUiIntent.OnHideBike4gRideEndDialog) }
    }

    // Uses the shared ReturnBikeInfoBottomSheet with an icon, title and description resource. The
    // first callback is the main action and the second is the dismissal.
    if (viewState.isShowPositiveReturnAbilityDialog) {
        ReturnBikeInfoBottomSheet(
            R.drawable.ic_full_charge,
            R.string.map_return_positive_return_ability_dialog_title,
            R.string.map_return_positive_return_ability_dialog_description,
            {
                // Copied to a local so the null check can smart-cast it. If it is null, the main
                // button sends nothing and the sheet stays open.
                val positiveReturnAbilityActiveRent = viewState.positiveReturnAbilityActiveRent
                if (positiveReturnAbilityActiveRent != null) {
                    // The hide intent is sent before the free-rack search, so the dialog is asked
                    // to close before the search is started for that rent.
                    viewModel.onUiAction(MapScreenUiIntent.OnHidePositiveReturnAbilityDialog)
                    viewModel.onUiAction(MapScreenUiIntent.OnFindFreeRackClick(positiveReturnAbilityActiveRent))
                }
            },
            { viewModel.onUiAction(MapScreenUiIntent.OnHidePositiveReturnAbilityDialog) }
        )
    }

    if (viewState.isShowReturnGpsRequiredDialog) {
        // The only return sheet here that passes ButtonType.Primary; the others use the
        // component's default button type.
        ReturnBikeInfoBottomSheet(
            R.drawable.ic_no_gps_signal,
            R.string.map_return_no_gps_singlan_title,
            R.string.map_return_no_gps_signal_description,
            {
                // First closes the dialog, then asks the view model to force the location
                // permission.
                viewModel.onUiAction(MapScreenUiIntent.OnHideReturnGpsRequiredDialog)
                viewModel.onUiAction(MapScreenUiIntent.OnForceLocationPermission)
            },
            { viewModel.onUiAction(MapScreenUiIntent.OnHideReturnGpsRequiredDialog) },
            ButtonType.Primary
        )
    }

    // Both buttons of this sheet send the same hide intent, as do the two sheets after it, so
    // these sheets are information only.
    if (viewState.isReturnFreeRacksAvailableDialog) {
        ReturnBikeInfoBottomSheet(
            R.drawable.ic_full_charge,
            R.string.map_return_free_racks_available_title,
            R.string.map_return_bike_info_description,
            { viewModel.onUiAction(MapScreenUiIntent.OnHideReturnFreeRacksAvailableDialog) },
            { viewModel.onUiAction(MapScreenUiIntent.OnHideReturnFreeRacksAvailableDialog) }
        )
    }

    if (viewState.isShowReturnIncompatibleBikeTypeDialog) {
        ReturnBikeInfoBottomSheet(
            R.drawable.ic_full_charge,
            R.string.map_return_incompatible_bike_type_title,
            R.string.map_return_bike_info_description,
            { viewModel.onUiAction(MapScreenUiIntent.OnHideReturnIncompatibleBikeTypeDialog) },
            { viewModel.onUiAction(MapScreenUiIntent.OnHideReturnIncompatibleBikeTypeDialog) }
        )
    }

    if (viewState.isShowReturnNoStationAvailableDialog) {
        ReturnBikeInfoBottomSheet(
            R.drawable.ic_full_charge_with_cross,
            R.string.map_return_no_station_available_title,
            R.string.map_return_bike_info_description,
            { viewModel.onUiAction(MapScreenUiIntent.OnHideReturnNoStationAvailableDialog) },
            { viewModel.onUiAction(MapScreenUiIntent.OnHideReturnNoStationAvailableDialog) }
        )
    }

    // All three return values must be non-null together with the flag. If any one is null, for
    // example the return code, no summary is shown even though isShowReadyForReturnDialog is true.
    if (viewState.isShowReadyForReturnDialog &&
        viewState.readyForReturnStationNumber != null &&
        viewState.readyForReturnStationName != null &&
        viewState.readyForReturnCode != null
    ) {
        ReturnBikeSummaryBottomSheet(
            viewState.readyForReturnStationNumber.orEmpty(),
            viewState.readyForReturnStationName.orEmpty(),
            viewState.readyForReturnCode.orEmpty(),
            { viewModel.onUiAction(MapScreenUiIntent.OnHideReadyForReturnDialog) },
            {
                // Confirming closes the summary and then sends OnFinishRide, in that order.
                viewModel.onUiAction(MapScreenUiIntent.OnHideReadyForReturnDialog)
                viewModel.onUiAction(MapScreenUiIntent.OnFinishRide)
            }
        )
    }

    // Shown only when the flag is set and there is a rent to act on; that rent is handed to the
    // sheet.
    if (viewState.isShowOpenFrameLockDialog &&
        viewState.openFrameLockBottomSheetActiveRent != null
    ) {
        OpenFrameLockBottomSheet(
            viewState.openFrameLockBottomSheetActiveRent,
            { viewModel.onUiAction(MapScreenUiIntent.OnHideOpenFrameLockDialog) },
            {
                // The sheet passes back a value (it), which is wrapped in OnOpenFrameLock after
                // the hide intent is sent.
                viewModel.onUiAction(MapScreenUiIntent.OnHideOpenFrameLockDialog)
                viewModel.onUiAction(MapScreenUiIntent.OnOpenFrameLock(it))
            }
        )
    }

    // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). On older devices the
    // flag is ignored and OnNotificationPermissionRequestShowed is never sent.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && viewState.isShowNotificationPermissionRequest) {
        RequiredPermission(Manifest.permission.POST_NOTIFICATIONS)
        viewModel.onUiAction(MapScreenUiIntent.OnNotificationPermissionRequestShowed)
    }

    // A non-null selectedMarker opens the station details sheet. Its callbacks pass back a map
    // point or bike id, which is wrapped in the matching intent.
    viewState.selectedMarker?.let {
        StationDetailsBottomSheet(
            it,
            { viewModel.onUiAction(MapScreenUiIntent.OnStationDetailsClosed) },
            { mapPoint -> viewModel.onUiAction(MapScreenUiIntent.OnStationReserveClicked(mapPoint)) },
            { mapPoint -> viewModel.onUiAction(MapScreenUiIntent.OnStationNavigateClicked(mapPoint)) },
            { bikeId -> viewModel.onUiAction(MapScreenUiIntent.OnBikeClicked(bikeId)) }
        )
    }

    // The map and drawer are passed in as composable slots. MapScreenContent never refers to
    // MapViewContent or MapScreenDrawerContent directly.
    MapScreenContent(
        viewState = viewState,
        viewEvent = viewEvent,
        onUiAction = { viewModel.onUiAction(it) },
        mapContent = { MapViewContent(it) },
        drawerContent = { MapScreenDrawerContent(it) }
    )
}

/**
 * Hosts the navigation drawer around MapContent, handles back presses, and collects viewEvent
 * while the lifecycle is at least STARTED. Drawer state is kept here, so the open and close
 * lambdas it creates are the only way the rest of the UI changes the drawer.
 */
@Composable
fun MapScreenContent(
    viewState: MapViewState,
    viewEvent: SharedFlow<MapEvent>,
    onUiAction: (MapScreenUiIntent) -> Unit,
    mapContent: @Composable ((MapScreenUiIntent) -> Unit) -> Unit,
    drawerContent: @Composable (() -> Unit) -> Unit
) {
    // Drawer open and close are suspend calls, so they need a coroutine scope tied to this
    // composition.
    val scope = rememberCoroutineScope()
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    // This is the context of the current composition. Starting the home intent casts it to
    // Activity, so the screen must be hosted directly in an Activity.
    val activity = LocalContext.current

    // Fire-and-forget wrappers: each call launches its own coroutine and returns without waiting
    // for the drawer animation.
    val openDrawer: () -> Unit = { scope.launch { drawerState.open() } }
    val closeDrawer: () -> Unit = { scope.launch { drawerState.close() } }

    // The key never changes, so this runs once while in composition. flowWithLifecycle stops
    // collecting below STARTED and restarts on return. collectLatest cancels handling of an event
    // when a newer one arrives. MapViewModel takes rent events only while this collects.
    LaunchedEffect(true) {
        viewEvent.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collectLatest { }
    }

    // With the drawer open, back only closes it and the screen stays.
    val onBack = {
        if (drawerState.isOpen) {
            closeDrawer()
        } else {
            // Sends the app to the background by opening the home screen
            val intent = Intent()
            intent.action = Intent.ACTION_MAIN
            intent.addCategory(Intent.CATEGORY_HOME)
            (activity as Activity).startActivity(intent)
        }
    }

    // The handler is enabled only while the drawer is open. When the drawer is closed, back
    // presses go to the next handler in the dispatcher.
    BackHandler(drawerState.isOpen, onBack)

    // The drawer sheet has square corners and zero window insets, so it sets its own spacing
    // around the system bars. Gestures are on only while the drawer is open, which lets a swipe
    // close it but never open it.
    ModalNavigationDrawer(
        drawerContent = {
            ModalDrawerSheet(
                drawerShape = RectangleShape,
                windowInsets = WindowInsets(0, 0, 0, 0)
            ) {
                // The drawer slot gets closeDrawer so its items can close the drawer, for example
                // after navigating.
                drawerContent(closeDrawer)
            }
        },
        drawerState = drawerState,
        gesturesEnabled = drawerState.isOpen
    ) {
        // The map and bars are the drawer's main content, so the drawer sheet slides over them.
        MapContent(mapContent, viewState, onUiAction, openDrawer)
    }
}

/**
 * Previews only MapContent, with an empty map, a default MapViewState and no-op callbacks. The
 * drawer, sheets and view model are not involved.
 */
@Preview(showSystemUi = true)
@Composable
private fun MapScreenContentPreview() {
    PreviewColumn {
        MapContent(
            mapView = { },
            viewState = MapViewState(),
            onUiAction = { },
            openDrawer = { }
        )
    }
}
