/*
 * Drives the map screen: it turns screen intents into navigation, use-case calls and new copies of
 * one MapViewState, and it feeds the map's markers with data for each brand. The user, rent,
 * booking and location streams are collected from construction on. The marker collectors start
 * only after a map is bound through OnBindMap, which calls initMap. Camera moves lead to getData,
 * which loads locations, flexzones and configs only for brands that came into view and records
 * them in loadedBrands and the shared MapState; reloadMarkers resets both, so the next load covers
 * every visible brand. Use-case results arrive in callbacks that either update the state or show
 * the generic error.
 */
package pl.pridaria.app.feature.map

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.common.utils.isFreestandingBike
import pl.pridaria.app.common.utils.isStation
import pl.pridaria.app.common.utils.runSafely
import pl.pridaria.app.common.utils.is4G
import pl.pridaria.app.domain.bike.ParkBikeState
import pl.pridaria.app.domain.bike.ReturnBikeState
import pl.pridaria.app.domain.map.LandmarkPoint
import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.domain.map.MapPoint
import pl.pridaria.app.domain.map.toMapPoint
import pl.pridaria.app.domain.rent.RentData
import pl.pridaria.app.domain.rent.RentInfoSource
import pl.pridaria.app.domain.user.UserSource
import pl.pridaria.app.feature.bike.data.ActiveRent
import pl.pridaria.app.feature.bike.data.OpenFrameLockResult
import pl.pridaria.app.feature.bike.data.Return4gBikeResult
import pl.pridaria.app.feature.bike.usecase.OpenFrameLockUseCase
import pl.pridaria.app.feature.bike.usecase.ParkBikeUseCase
import pl.pridaria.app.feature.bike.usecase.Return4gBikeUseCase
import pl.pridaria.app.feature.bike.usecase.ReturnBikeUseCase
import pl.pridaria.app.feature.login.data.LoginScreenData
import pl.pridaria.app.feature.login.usecase.CheckAccountMigrationUseCase
import pl.pridaria.app.feature.map.data.MapScreenUiIntent
import pl.pridaria.app.feature.map.data.MapState
import pl.pridaria.app.feature.map.data.MapViewState
import pl.pridaria.app.feature.map.marker.CameraRegionUpdate
import pl.pridaria.app.feature.map.marker.MarkerIconRenderer
import pl.pridaria.app.feature.map.model.FlexzoneWithPolygonOptions
import pl.pridaria.app.feature.map.model.MapController
import pl.pridaria.app.feature.map.model.MarkerManager
import pl.pridaria.app.feature.map.usecase.BikeReturnAbilityUseCase
import pl.pridaria.app.feature.map.usecase.GetCitiesUseCase
import pl.pridaria.app.feature.map.usecase.GetFlexzonesUseCase
import pl.pridaria.app.feature.map.usecase.GetIsGpsEnabledUseCase
import pl.pridaria.app.feature.map.usecase.GetLocationsUseCase
import pl.pridaria.app.feature.map.usecase.GetMapRouteUseCase
import pl.pridaria.app.feature.map.usecase.GetRemoteConfigsUseCase
import pl.pridaria.app.feature.map.usecase.GetShouldRequestLocationPermissions
import pl.pridaria.app.feature.map.usecase.GetShouldRequestNotificationPermissions
import pl.pridaria.app.feature.map.usecase.GetVisibleBrandsInRegionUseCase
import pl.pridaria.app.feature.map.usecase.SetLocationPermissionRequested
import pl.pridaria.app.feature.map.usecase.SetNotificationPermissionRequested
import pl.pridaria.app.PridariaActivity
import pl.pridaria.app.feature.profile.usecase.GetLoginKeyCheckUseCase
import pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase
import pl.pridaria.app.feature.profile.usecase.ResendVerificationLinkUseCase
import pl.pridaria.app.feature.user.GetCurrentUserRemoteConfigUseCase
import pl.pridaria.app.location.LocationSource
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.textbar.TextBarHost

class MapViewModel(
    private val navigator: Navigator,
    internal val textBarHost: TextBarHost,
    internal val userSource: UserSource,
    internal val rentInfoSource: RentInfoSource,
    private val locationSource: LocationSource,
    internal val mapController: MapController,
    markerIconRenderer: MarkerIconRenderer,
    private val getCitiesUseCase: GetCitiesUseCase,
    private val getLocationsUseCase: GetLocationsUseCase,
    private val getFlexzonesUseCase: GetFlexzonesUseCase,
    private val getRemoteConfigsUseCase: GetRemoteConfigsUseCase,
    private val getVisibleBrandsInRegionUseCase: GetVisibleBrandsInRegionUseCase,
    private val getMapRouteUseCase: GetMapRouteUseCase,
    private val getIsGpsEnabledUseCase: GetIsGpsEnabledUseCase,
    private val getShouldRequestLocationPermissions: GetShouldRequestLocationPermissions,
    private val setLocationPermissionRequested: SetLocationPermissionRequested,
    private val getShouldRequestNotificationPermissions: GetShouldRequestNotificationPermissions,
    private val setNotificationPermissionRequested: SetNotificationPermissionRequested,
    private val openLinkUseCase: OpenLinkUseCase,
    private val resendVerificationLinkUseCase: ResendVerificationLinkUseCase,
    private val getLoginKeyCheckUseCase: GetLoginKeyCheckUseCase,
    private val getCurrentUserRemoteConfigUseCase: GetCurrentUserRemoteConfigUseCase,
    private val checkAccountMigrationUseCase: CheckAccountMigrationUseCase,
    private val parkBikeUseCase: ParkBikeUseCase,
    private val openFrameLockUseCase: OpenFrameLockUseCase,
    private val return4gBikeUseCase: Return4gBikeUseCase,
    private val bikeReturnAbilityUseCase: BikeReturnAbilityUseCase,
    private val returnBikeUseCase: ReturnBikeUseCase,
) : PridariaViewModel() {

    // Seeded with the login status read at construction, before any value of the user stream
    // arrives.
    internal val _viewState = MutableStateFlow(MapViewState(isLoggedIn = userSource.isLoggedIn()))
    val viewState: StateFlow<MapViewState> = _viewState.asStateFlow()

    // With no replay and no buffer, an event emitted while nothing collects is dropped; the flow's
    // subscription count also serves as the sign that the screen is collecting.
    private val _viewEvent = MutableSharedFlow<MapEvent>()
    val viewEvent: SharedFlow<MapEvent> = _viewEvent.asSharedFlow()

    /**
     * The last location the device reported; null until the first fix.
     */
    internal var lastLocation: LocationPoint? = null

    // Built with the view model's scope and bound to the controller again each time a map is
    // bound; it holds the drawn points and the selections that initMap follows.
    private val markerManager = MarkerManager(markerIconRenderer, viewModelScope)

    /**
     * Brands whose locations, flexzones and configs have been requested for the current region.
     */
    private val loadedBrands = mutableSetOf<String>()

    /**
     * The markers' camera and selection collectors of the currently bound map.
     */
    private var mapCollectorsJob: Job? = null

    init {
        // Each stream runs in its own coroutine, so a stream that never completes does not hold
        // back the others.
        viewModelScope.runSafely { userSource.user().collect { onLoginData(it) } }
        viewModelScope.runSafely { rentInfoSource.activeRents().collect { onActiveRents(it) } }
        viewModelScope.runSafely { rentInfoSource.bookings().collect { onBookings(it) } }
        // Rent events are taken only while the screen collects viewEvent (STARTED, i.e. in front), so a
        // map left under the Rent screen leaves RentStarted to the map shown after the rent.
        viewModelScope.runSafely {
            // collectLatest cancels the running block on each new count: a drop to zero stops the
            // rent-event collection, and any other change restarts it, e.g. going from 1 to 2
            // subscribers restarts it once.
            _viewEvent.subscriptionCount.collectLatest { count -> if (count > 0) rentInfoSource.rentEvents().collect { onRentEvent(it) } }
        }
        viewModelScope.runSafely { rentInfoSource.bookingEvents().collect { onBookingEvent(it) } }
        // Location updates are handed to a separate collector, together with this view model.
        viewModelScope.runSafely { locationSource.updates().collect(LocationUpdatesCollector(this@MapViewModel)) }
    }

    // The when covers every MapScreenUiIntent subclass, so a new intent must get a branch here
    // before the code compiles.
    fun onUiAction(action: MapScreenUiIntent) {
        when (action) {
            MapScreenUiIntent.OnResumed -> onResumed()
            is MapScreenUiIntent.OnBindMap -> mapController.bindMap(action.map) {
                mapController.bindMarkerManager(markerManager)
                viewModelScope.runSafely { initMap() }
            }
            MapScreenUiIntent.OnScanClicked,
            MapScreenUiIntent.OnQrCodeClicked -> navigator.navigate(NavigationCommand.Scan)
            MapScreenUiIntent.OnLocationClicked -> onLocationClicked()
            MapScreenUiIntent.OnRegisterClicked -> navigator.navigate(NavigationCommand.Registration)
            MapScreenUiIntent.OnLoginClicked -> navigator.navigate(NavigationCommand.Login, LoginScreenData())
            MapScreenUiIntent.OnNavigateToReservations -> navigator.navigate(NavigationCommand.Bookings)
            MapScreenUiIntent.OnFiltersClicked -> _viewState.update { it.copy(isShowFilters = true) }
            is MapScreenUiIntent.OnFiltersSelected -> {
                // Filters live in the shared MapState, where matchesFilters reads them; points
                // already drawn were filtered with the old values, so reloadMarkers redraws every
                // visible brand.
                MapState.filteredBikes = action.bikes
                MapState.bikeLocationFilter = action.bikeLocation
                _viewState.update { it.copy(isShowFilters = false) }
                reloadMarkers()
            }
            MapScreenUiIntent.OnHideFilters -> _viewState.update { it.copy(isShowFilters = false) }
            MapScreenUiIntent.OnLegendClicked -> onLegendClicked()
            is MapScreenUiIntent.OnLegendBrandSelected -> _viewState.update {
                it.copy(isShowLegendBrandSelection = false, legendBrandToShow = action.brand)
            }
            MapScreenUiIntent.OnHideLegendBrandSelectionBottomSheet ->
                _viewState.update { it.copy(isShowLegendBrandSelection = false) }
            MapScreenUiIntent.OnCloseLegend -> {
                // Cleared so that tapping the same flexzone or landmark again opens the legend again.
                markerManager.clearSelectedFlexzone()
                markerManager.clearSelectedLandmark()
                _viewState.update { it.copy(legendBrandToShow = null) }
            }
            is MapScreenUiIntent.OnBikeClicked -> {
                // Closing the details first clears the selected marker in both the manager and the
                // state before the Rent screen opens.
                closeStationDetails()
                // toPlainString keeps the number out of exponent form, e.g. a BigDecimal of 1E+3
                // is passed as 1000.
                navigator.navigate(NavigationCommand.Rent, action.bikeNumber.toPlainString())
            }
            MapScreenUiIntent.OnStationDetailsClosed -> closeStationDetails()
            is MapScreenUiIntent.OnStationReserveClicked -> {
                closeStationDetails()
                navigator.navigate(NavigationCommand.BookStation, action.mapPoint)
            }
            is MapScreenUiIntent.OnStationNavigateClicked -> openLinkUseCase(
                "https://www.google.com/maps/dir/?api=1&travelmode=walking&destination=" +
                    "${action.mapPoint.latLng.latitude},${action.mapPoint.latLng.longitude}"
            )
            is MapScreenUiIntent.OnOpenFrameLockClicked -> _viewState.update {
                // The rent is stored together with the dialog flag, and hiding the dialog clears
                // both.
                it.copy(isShowOpenFrameLockDialog = true, openFrameLockBottomSheetActiveRent = action.rent)
            }
            MapScreenUiIntent.OnHideOpenFrameLockDialog -> _viewState.update {
                it.copy(isShowOpenFrameLockDialog = false, openFrameLockBottomSheetActiveRent = null)
            }
            is MapScreenUiIntent.OnParkBike -> onParkBike(action.rent)
            is MapScreenUiIntent.OnFinishRent -> onFinishRent(action.rent)
            is MapScreenUiIntent.OnOpenFrameLock -> onOpenFrameLock(action.rent)
            is MapScreenUiIntent.OnFindFreeRackClick -> onFindFreeRack(action.rent)
            // The bike is in the rack: the next poll brings the finished ride and its summary.
            MapScreenUiIntent.OnFinishRide -> rentInfoSource.pollForChanges()
            MapScreenUiIntent.OnForceLocationPermission -> locationSource.forcePermission()
            // Both intents only close the dialog; the view model does nothing further to turn
            // location on.
            MapScreenUiIntent.OnEnableLocation,
            MapScreenUiIntent.OnHideLocationEnabledDialog ->
                _viewState.update { it.copy(isShowLocationEnabledDialog = false) }
            MapScreenUiIntent.OnLocationPermissionRequestShowed -> {
                // The request is recorded as shown, and then the flag is cleared so that the state
                // no longer asks for the sheet.
                setLocationPermissionRequested()
                _viewState.update { it.copy(isShowLocationPermissionRequest = false) }
            }
            MapScreenUiIntent.OnNotificationPermissionRequestShowed -> {
                setNotificationPermissionRequested()
                _viewState.update { it.copy(isShowNotificationPermissionRequest = false) }
            }
            MapScreenUiIntent.OnAcceptMigration -> {
                _viewState.update { it.copy(isShowMigrationDialog = false) }
                navigator.navigate(NavigationCommand.Login, LoginScreenData())
            }
            MapScreenUiIntent.OnOpenWallet -> {
                _viewState.update { it.copy(isShowNotEnoughMoneyDialog = false) }
                navigator.navigate(NavigationCommand.Wallet)
            }
            MapScreenUiIntent.OnOpenProfile -> {
                _viewState.update { it.copy(isShowProfileDataNotFilledDialog = false) }
                navigator.navigate(NavigationCommand.Profile)
            }
            MapScreenUiIntent.OnOpenContactCenter -> {
                _viewState.update { it.copy(isShowAccountBlockedDialog = false) }
                navigator.navigate(NavigationCommand.ContactCenter)
            }
            MapScreenUiIntent.OnResendActivationLink -> {
                _viewState.update { it.copy(isShowEmailNotVerifiedDialog = false) }
                // Any result other than true, a failure included, shows the generic error; the
                // dialog is already closed either way.
                resendVerificationLinkUseCase.invoke(UseCaseScope.ViewModel(this), Unit) { result ->
                    if (result.getOrNull() != true) textBarHost.showGenericError()
                }
            }
            MapScreenUiIntent.OnHideMigrationDialog -> _viewState.update { it.copy(isShowMigrationDialog = false) }
            MapScreenUiIntent.OnHideNotEnoughMoneyDialog -> _viewState.update { it.copy(isShowNotEnoughMoneyDialog = false) }
            MapScreenUiIntent.OnHideEmailNotVerifiedDialog -> _viewState.update { it.copy(isShowEmailNotVerifiedDialog = false) }
            MapScreenUiIntent.OnHideProfileDataNotFilledDialog -> _viewState.update { it.copy(isShowProfileDataNotFilledDialog = false) }
            MapScreenUiIntent.OnHideAccountBlockedDialog -> _viewState.update { it.copy(isShowAccountBlockedDialog = false) }
            // The rent data is cleared with the flag, so a later dialog cannot show an old rent.
            MapScreenUiIntent.OnHideRentStartedDialog -> _viewState.update { it.copy(isShowRentStartedDialog = false, rendData = null) }
            MapScreenUiIntent.OnHideRentalBreakStartedDialog -> _viewState.update { it.copy(isShowRentalBreakStartedDialog = false) }
            MapScreenUiIntent.OnHideRentalBreakFinishedDialog -> _viewState.update { it.copy(isShowRentalBreakFinishedDialog = false) }
            MapScreenUiIntent.OnHideBike4gRideEndDialog -> _viewState.update { it.copy(isShowBike4gRideEndDialog = false) }
            MapScreenUiIntent.OnHidePositiveReturnAbilityDialog -> _viewState.update { it.copy(isShowPositiveReturnAbilityDialog = false) }
            MapScreenUiIntent.OnHideReturnGpsRequiredDialog -> _viewState.update { it.copy(isShowReturnGpsRequiredDialog = false) }
            MapScreenUiIntent.OnHideReturnFreeRacksAvailableDialog -> _viewState.update { it.copy(isReturnFreeRacksAvailableDialog = false) }
            MapScreenUiIntent.OnHideReturnIncompatibleBikeTypeDialog -> _viewState.update { it.copy(isShowReturnIncompatibleBikeTypeDialog = false) }
            MapScreenUiIntent.OnHideReturnNoStationAvailableDialog -> _viewState.update { it.copy(isShowReturnNoStationAvailableDialog = false) }
            MapScreenUiIntent.OnHideReadyForReturnDialog -> _viewState.update { it.copy(isShowReadyForReturnDialog = false) }
        }
    }

    /**
     * Starts following the markers' camera and selection flows and draws the cities.
     */
    internal suspend fun initMap() {
        // Cancelling the previous job first keeps a single set of collectors when a new map is
        // bound, e.g. after the screen is recreated.
        mapCollectorsJob?.cancel()
        mapCollectorsJob = viewModelScope.launch {
            runSafely {
                markerManager.observeCameraUpdate().collect { update ->
                    // Null means the city zoom, where the markers and configs of every brand were
                    // dropped.
                    if (update == null) {
                        // Forgetting the loaded brands makes them count as new when the camera
                        // zooms back in, so their data is requested again.
                        loadedBrands.clear()
                        _viewState.update { it.copy(isBrandInfoVisible = false) }
                    } else {
                        onCameraRegionUpdate(update)
                    }
                }
            }
            runSafely { markerManager.selectedMapPoint.collect { onMarkerSelected(it) } }
            runSafely { markerManager.selectedLandmark.collect { onLandmarkSelected(it) } }
            runSafely { markerManager.selectedFlexzone.collect { onFlexzoneSelected(it) } }
        }
        // Cities are kept in MapState, where getData reads them to find the visible brands; on
        // failure nothing is drawn and the list keeps its old value.
        getCitiesUseCase.invoke(UseCaseScope.ViewModel(this), Unit, showLoader = false) { result ->
            result.getOrNull()?.let { cities ->
                MapState.cities = cities
                markerManager.drawCities(cities)
            }
        }
        // The my-location layer follows the availability of location at the moment of each bind.
        mapController.setMyLocationEnabled(locationSource.isAvailable())
        // A point requested before the map existed is applied now.
        showPendingLocation()
    }

    // Moves to the last fix; until a fix arrives, it does nothing.
    internal fun showMyLocation() {
        lastLocation?.let { mapController.animateTo(it) }
    }

    // Opens the rent-started dialog with its data and reloads the markers, so every visible brand
    // is fetched again.
    internal fun onRentStarted(rentData: RentData) {
        _viewState.update { it.copy(isShowRentStartedDialog = true, rendData = rentData) }
        reloadMarkers()
    }

    /**
     * One finished ride opens its summary, several open the list of summaries.
     */
    internal fun onRentFinished(rentalIds: List<String>) {
        // E.g. [] only reloads, ["r1"] opens Summary with "r1", and ["r1", "r2"] opens
        // MultiSummary with the whole list.
        when (rentalIds.size) {
            0 -> Unit
            1 -> navigator.navigate(NavigationCommand.Summary, rentalIds.single())
            else -> navigator.navigate(NavigationCommand.MultiSummary, rentalIds)
        }
        // Runs in every case, including an empty list.
        reloadMarkers()
    }

    /**
     * Drops the drawn points and loads the visible brands again, with the current filters.
     */
    internal fun reloadMarkers() {
        // The order matters: clearing loadedBrands makes getData treat every visible brand as new,
        // and locations are emptied because getData appends to them.
        markerManager.clearMarkersAndLandmarks()
        loadedBrands.clear()
        MapState.locations = mutableListOf()
        // With no camera region yet, nothing is loaded here.
        markerManager.getCameraRegion()?.let { region -> viewModelScope.runSafely { getData(region) } }
    }

    /**
     * Draws the walking route from the last known location to the point; nothing without a fix.
     */
    internal fun loadWalkingRoute(point: MapPoint) {
        // The route goes from the fix to the point's coordinates; a failed request draws nothing.
        val start = lastLocation ?: return
        getMapRouteUseCase.invoke(UseCaseScope.ViewModel(this), Pair(start, point.latLng), showLoader = false) { result ->
            result.getOrNull()?.let { mapController.drawRoute(it) }
        }
    }

    /**
     * Loads locations, flexzones and remote configs of the brands that came into view.
     */
    internal suspend fun getData(update: CameraRegionUpdate) {
        // Example: with loadedBrands {A, B} and visible [B, C], A's markers and cities are
        // dropped, loadedBrands becomes {B}, newBrands is [C], and only C is requested.
        val visibleBrands = getVisibleBrandsInRegionUseCase(update.region, MapState.cities)
        markerManager.removeInvisibleBrands(visibleBrands)
        MapState.clearInvisibleCities(visibleBrands)
        loadedBrands.retainAll(visibleBrands.toSet())
        _viewState.update { it.copy(isBrandInfoVisible = visibleBrands.isNotEmpty()) }
        val newBrands = visibleBrands.filter { it !in loadedBrands }
        // With nothing new, only the brand-info visibility changes.
        if (newBrands.isEmpty()) return
        // Brands are marked as loaded before the requests return, so a camera move during the
        // requests does not request the same brand twice.
        loadedBrands.addAll(newBrands)
        val scope = UseCaseScope.ViewModel(this)
        // A config whose brandUid is already present is not added again.
        getRemoteConfigsUseCase.invoke(scope, newBrands, showLoader = false) { result ->
            result.getOrNull()?.forEach { config ->
                if (MapState.configs.none { it.brandUid == config.brandUid }) MapState.configs.add(config)
            }
            // The filter sheet offers the bike filters of every brand whose config is loaded.
            MapState.filters = MapState.configs.flatMap { it.mapFilters.bikes.orEmpty() }.distinct().toMutableList()
        }
        getLocationsUseCase.invoke(scope, newBrands, showLoader = false) { result ->
            result.getOrNull()?.let { locations ->
                MapState.locations.addAll(locations)
                // Each city is paired with the domain of the location that lists it, so its points
                // and landmarks keep their brand domain.
                val cities = locations.flatMap { location -> location.cities.map { location.domain to it } }
                val points = cities.flatMap { (domain, city) -> city.places.map { it.toMapPoint(domain) } }
                val landmarks = cities.flatMap { (domain, city) ->
                    city.landMarks.orEmpty().map {
                        LandmarkPoint(
                            it.id.toInt(),
                            domain,
                            LocationPoint(it.geoCoords.lat?.toDouble() ?: 0.0, it.geoCoords.lng?.toDouble() ?: 0.0)
                        )
                    }
                }
                // Only points go through matchesFilters; landmarks are added unfiltered.
                markerManager.addPoints(points.filter { it.matchesFilters() }, landmarks)
            }
        }
        getFlexzonesUseCase.invoke(scope, newBrands, showLoader = false) { result ->
            result.getOrNull()?.let { flexzones ->
                MapState.flexzones.addAll(flexzones)
                // One flexzone may yield several polygon options, and flatMap joins them into a
                // single list.
                markerManager.addFlexzones(flexzones.flatMap { FlexzoneWithPolygonOptions.from(it) })
            }
        }
    }

    /**
     * The location filter keeps stations, free-standing bikes or both; the bike filter keeps
     * points with at least one bike of a chosen type. Empty filters keep everything.
     */
    private fun MapPoint.matchesFilters(): Boolean {
        val location = MapState.bikeLocationFilter
        if (location.stationsOnly || location.freestandingOnly) {
            // Example: with stationsOnly set, freestandingOnly unset and a free-standing point,
            // kept is false and the point is dropped; with both set, either kind passes.
            val kept = (location.stationsOnly && placeType.isStation()) ||
                (location.freestandingOnly && placeType.isFreestandingBike())
            if (!kept) return false
        }
        val bikeTypes = MapState.filteredBikes.flatMap { it.bikeTypes }
        // Example: a filtered type list of [T1] keeps a point only if one of its bicycles has type
        // T1, so a point with no bicycles fails.
        return bikeTypes.isEmpty() || bicycles.any { it.bikeType in bikeTypes }
    }

    private fun onResumed() {
        // Every resume asks the rent source for changes and checks the account.
        rentInfoSource.pollForChanges()
        checkAccount()
        // At most one permission sheet is raised per resume: location wins, and notifications are
        // offered only to a logged-in user when location is not being requested.
        when {
            getShouldRequestLocationPermissions() ->
                _viewState.update { it.copy(isShowLocationPermissionRequest = true) }
            userSource.isLoggedIn() && getShouldRequestNotificationPermissions() ->
                _viewState.update { it.copy(isShowNotificationPermissionRequest = true) }
        }
        // Applies a point set through showOnMapOnNextOpening while the map was away, if a map is
        // bound.
        showPendingLocation()
    }

    /**
     * The activity raises checkLoginKey on every resume; the logged-in account is checked once
     * for it: a migrated one is asked to log in again, an inactive one is told that it is blocked
     * and an active one under its brand's minimum credits that it has not enough money.
     */
    private fun checkAccount() {
        if (!PridariaActivity.checkLoginKey || !userSource.isLoggedIn()) return
        // The flag is cleared before the requests are sent, so a failed check is not retried until
        // the activity raises the flag again.
        PridariaActivity.checkLoginKey = false
        // The migration check and the key check run independently, so both of their dialogs can be
        // raised.
        checkAccountMigrationUseCase.invoke(UseCaseScope.ViewModel(this), Unit, showLoader = false) { result ->
            if (result.getOrNull() == true) _viewState.update { it.copy(isShowMigrationDialog = true) }
        }
        getLoginKeyCheckUseCase.invoke(UseCaseScope.ViewModel(this), Unit, showLoader = false) { result ->
            val check = result.getOrNull() ?: return@invoke
            // An inactive account gets only the blocked dialog, and its credits are not compared.
            if (!check.isActive) return@invoke _viewState.update { it.copy(isShowAccountBlockedDialog = true) }
            getCurrentUserRemoteConfigUseCase.invoke(UseCaseScope.ViewModel(this), Unit, showLoader = false) { config ->
                val minCredits = config.getOrNull()?.minCredits
                // Example: credits of 5 against a minCredits of 10 raise the dialog; a missing
                // config or a missing minCredits shows nothing.
                if (minCredits != null && check.credits < minCredits) _viewState.update { it.copy(isShowNotEnoughMoneyDialog = true) }
            }
        }
    }

    /**
     * A parked rent ends its break, any other starts one; the sheet names the bike either way.
     */
    private fun onParkBike(rent: ActiveRent) {
        parkBikeUseCase.invoke(UseCaseScope.ViewModel(this), rent) { result ->
            if (result.getOrNull() != ParkBikeState.Success) return@invoke textBarHost.showGenericError()
            _viewState.update {
                // rent.isParked is the state the rent had when it was sent, so a rent that was
                // parked reports a finished break.
                if (rent.isParked) it.copy(isShowRentalBreakFinishedDialog = true, rentalBreakFinishedBikeId = rent.bikeId)
                else it.copy(isShowRentalBreakStartedDialog = true, rentalBreakStartedBikeId = rent.bikeId)
            }
            // Asks the rent source for changes after the break has switched.
            rentInfoSource.pollForChanges()
        }
    }

    // Any result other than Success, a failure included, shows the generic error; success only
    // leads to a poll.
    private fun onOpenFrameLock(rent: ActiveRent) {
        openFrameLockUseCase.invoke(UseCaseScope.ViewModel(this), rent) { result ->
            if (result.getOrNull() != OpenFrameLockResult.Success) return@invoke textBarHost.showGenericError()
            rentInfoSource.pollForChanges()
        }
    }

    /**
     * A 4G bike ends the ride through its own lock; any other needs a station near the user, which
     * needs a location fix.
     */
    private fun onFinishRent(rent: ActiveRent) {
        val scope = UseCaseScope.ViewModel(this)
        when {
            // The 4G check comes before the location check, so a 4G ride can end even without a
            // fix.
            rent.bikeType.is4G() -> return4gBikeUseCase.invoke(scope, rent) { result ->
                if (result.getOrNull() != Return4gBikeResult.Success) return@invoke textBarHost.showGenericError()
                _viewState.update { it.copy(isShowBike4gRideEndDialog = true) }
                rentInfoSource.pollForChanges()
            }
            lastLocation == null -> _viewState.update { it.copy(isShowReturnGpsRequiredDialog = true) }
            else -> bikeReturnAbilityUseCase.invoke(scope, rent) { result ->
                when (result.getOrNull()) {
                    true -> _viewState.update {
                        it.copy(isShowPositiveReturnAbilityDialog = true, positiveReturnAbilityActiveRent = rent)
                    }
                    false -> _viewState.update { it.copy(isShowReturnNoStationAvailableDialog = true) }
                    null -> textBarHost.showGenericError()
                }
            }
        }
    }

    private fun onFindFreeRack(rent: ActiveRent) {
        returnBikeUseCase.invoke(UseCaseScope.ViewModel(this), rent) { result ->
            when (val state = result.getOrNull()) {
                is ReturnBikeState.ReadyForReturn -> _viewState.update {
                    it.copy(
                        isShowReadyForReturnDialog = true,
                        readyForReturnStationNumber = state.stationNumber,
                        readyForReturnStationName = state.stationName,
                        readyForReturnCode = rent.code,
                    )
                }
                ReturnBikeState.FreeRacksAvailable -> _viewState.update { it.copy(isReturnFreeRacksAvailableDialog = true) }
                ReturnBikeState.IncompatibleBikeType -> _viewState.update { it.copy(isShowReturnIncompatibleBikeTypeDialog = true) }
                ReturnBikeState.NoStationAvailable -> _viewState.update { it.copy(isShowReturnNoStationAvailableDialog = true) }
                null -> textBarHost.showGenericError()
            }
        }
    }

    private fun onLocationClicked() {
        // The checks run in order, permission first and then GPS, so a user without permission is
        // asked for it before being told to turn GPS on.
        when {
            !locationSource.isAvailable() -> _viewState.update { it.copy(isShowLocationPermissionRequest = true) }
            !getIsGpsEnabledUseCase() -> _viewState.update { it.copy(isShowLocationEnabledDialog = true) }
            else -> showMyLocation()
        }
    }

    /**
     * One brand opens its legend at once, several ask for the brand first.
     */
    private fun onLegendClicked() {
        when (MapState.configs.size) {
            // With no loaded config there is no legend to show, so the tap does nothing.
            0 -> Unit
            1 -> _viewState.update { it.copy(legendBrandToShow = MapState.configs.single()) }
            else -> _viewState.update { it.copy(isShowLegendBrandSelection = true) }
        }
    }

    // Clears the selection in the marker manager and in the state together, keeping the two in
    // step.
    private fun closeStationDetails() {
        markerManager.clearSelectedMarker()
        _viewState.update { it.copy(selectedMarker = null) }
    }

    private fun showPendingLocation() {
        // Without a map, the point stays pending for initMap.
        if (!mapController.hasMap) return
        locationToShow?.let {
            // Cleared before moving, so the point is shown only once.
            locationToShow = null
            mapController.moveTo(it)
        }
    }

    companion object {
        /**
         * Kept in the companion object so it outlives any one view model; a second call before the
         * map opens replaces the first point.
         */
        private var locationToShow: LocationPoint? = null

        /**
         * The map moves to the point the next time it is shown, for example from the bookings list.
         */
        fun showOnMapOnNextOpening(locationPoint: LocationPoint) {
            locationToShow = locationPoint
        }
    }
}
