/*
 * Drives the bike rental screen by loading a bike's details (and, in one flavor, an ad) into one
 * state flow and turning UI actions into navigation, text bar messages and dialog flags. Renting
 * runs as a chain: a location permission check, then a rentability check, then the rent call, and
 * finally the started rent is handed to the rent handler and the app returns to the map. setBikeId
 * has to run first, because the rent, book and show-on-map actions read the id and details it
 * stores. Most failures show a message and leave the screen.
 */
package pl.pridaria.app.feature.rent

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.content.res.Resources

import androidx.lifecycle.viewModelScope

import java.math.BigDecimal

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import pl.pridaria.app.R
import pl.pridaria.app.common.config.AppConfig
import pl.pridaria.app.common.config.Flavor
import pl.pridaria.app.common.data.Either
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.common.utils.runSafely
import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.domain.rent.RentData
import pl.pridaria.app.domain.rent.RentHandler
import pl.pridaria.app.feature.ad.usecase.GetBikeDetailsAdUseCase
import pl.pridaria.app.feature.bike.data.RentError
import pl.pridaria.app.feature.bike.data.RentabilityError
import pl.pridaria.app.feature.bike.usecase.GetBikeDetailsUseCase
import pl.pridaria.app.feature.bike.usecase.GetBikeRentabilityUseCase
import pl.pridaria.app.feature.bike.usecase.RentBikeUseCase
import pl.pridaria.app.feature.bike.usecase.ShowLocationOnMapUseCase
import pl.pridaria.app.feature.map.usecase.GetLocationCanBeRequestedUseCase
import pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase
import pl.pridaria.app.feature.profile.usecase.UpdateAgreementsUseCase
import pl.pridaria.app.location.LocationSource
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.textbar.TextBarHost
import pl.pridaria.app.ui.components.textbar.Type

@HiltViewModel
class RentViewModel @Inject constructor(
    private val getBikeDetailsUseCase: GetBikeDetailsUseCase,
    private val getBikeRentabilityUseCase: GetBikeRentabilityUseCase,
    private val rentBikeUseCase: RentBikeUseCase,
    private val textBarHost: TextBarHost,
    private val navigator: Navigator,
    private val resources: Resources,
    private val showLocationOnMapUseCase: ShowLocationOnMapUseCase,
    private val openLinkUseCase: OpenLinkUseCase,
    appConfig: AppConfig,
    private val locationSource: LocationSource,
    private val updateAgreementsUseCase: UpdateAgreementsUseCase,
    private val rentHandler: RentHandler,
    private val getBikeDetailsAdUseCase: GetBikeDetailsAdUseCase,
    private val getLocationCanBeRequestedUseCase: GetLocationCanBeRequestedUseCase
) : PridariaViewModel() {

    /**
     * Booking availability is read from config once, at construction. Every later change goes
     * through update, which swaps the whole state atomically, so callbacks arriving close together
     * don't overwrite each other's fields.
     */
    private val _viewState = MutableStateFlow(
        RentViewState(
            bookBikeEnabled = appConfig.bookingsEnabled
        )
    )
    val viewState: StateFlow<RentViewState> = _viewState.asStateFlow()

    val flavor = appConfig.flavor

    /**
     * Stays null until setBikeId runs, and onRent silently does nothing while it is null.
     */
    private var bikeId: BigDecimal? = null
    private var lastLocation: LocationPoint? = null

    init {
        // Keep track of the most recent user location
        viewModelScope.runSafely {
            locationSource.updates().collect { lastLocation = it }
        }
    }

    fun setBikeId(bikeId: BigDecimal) {
        this.bikeId = bikeId
        // A Left payload carries the details. A Right payload, a null payload or a failed Result
        // all lead to an error message and leaving the screen. For example,
        // Right(BikeNotAvailable) shows the specific not-available label, while a failed call
        // shows the generic error.
        getBikeDetailsUseCase(UseCaseScope.ViewModel(this), bikeId) { result ->
            val details = result.getOrNull()
            if (details is Either.Left) {
                _viewState.update { it.copy(bikeDetails = details.l) }
            } else {
                if (details is Either.Right && details.r is RentabilityError.BikeNotAvailable) {
                    textBarHost.showError(R.string.labelBikeIsNotAvailable)
                } else {
                    textBarHost.showGenericError()
                }
                navigator.goBack()
            }
        }

        // Runs alongside the details request and does not depend on its outcome, so an ad request
        // is still started when the details fail.
        loadAd(bikeId)
    }

    private fun onRent() {
        // Rentability is checked again here even though details were loaded. The rent call is only
        // made after the check succeeds.
        bikeId?.let { id ->
            isAvailableForRent(id) {
                rentBikeUseCase(UseCaseScope.ViewModel(this), RentBikeUseCase.Params(id)) { result ->
                    result.fold(
                        onSuccess = {
                            when (it) {
                                is Either.Left -> {
                                    val rent = it.l
                                    // The start time is taken from the device clock when the rent
                                    // response arrives. A null tariff code becomes an empty
                                    // string.
                                    rentHandler.onRentStarted(
                                        RentData(
                                            bikeId = id,
                                            startTimeMillis = System.currentTimeMillis(),
                                            bikeType = rent.bikeType,
                                            tariffId = rent.code.orEmpty()
                                        )
                                    )

                                    // The back stack is cleared so that pressing back from the map
                                    // does not return to this screen after a rent has started.
                                    navigator.navigate(NavigationCommand.Map, clearBackstack = true)
                                }
                                is Either.Right -> handleRentError(it.r)
                                // A success Result with no payload is handled the same way as a
                                // network failure: a generic error, then back.
                                null -> handleRentError(null)
                            }
                        },
                        onFailure = {
                            handleRentError(null)
                        }
                    )
                }
            }
        }
    }

    private fun bookBike() {
        // Does nothing until the bike details have loaded into the state.
        viewState.value.bikeDetails?.let { navigator.navigate(NavigationCommand.BookBike, it) }
    }

    fun onUiAction(action: RentUiAction) {
        when (action) {
            RentUiAction.OnBack -> navigator.goBack()
            RentUiAction.OnNavigateToBike -> navigateToBike()
            RentUiAction.OnRentClicked -> {
                // Renting needs a requestable location. Otherwise only the denial dialog flag is
                // raised and no rent request is made.
                if (getLocationCanBeRequestedUseCase()) {
                    onRent()
                } else {
                    _viewState.update { it.copy(locationPermissionDenialDialogVisible = true) }
                }
            }
            RentUiAction.OnBookBike -> bookBike()
            // The flag is a one-shot signal. The UI starts the permission request and then reports
            // OnLocationPermissionRequestShowed, which clears the flag again so the same state
            // does not trigger the request a second time.
            RentUiAction.OnRequestLocationPermission -> {
                _viewState.update {
                    it.copy(requestLocationPermission = true)
                }
            }
            is RentUiAction.OnLocationPermissionRequestShowed -> {
                _viewState.update {
                    it.copy(requestLocationPermission = false)
                }
            }
            RentUiAction.OnCloseLocationDialog -> {
                _viewState.update { it.copy(locationPermissionDenialDialogVisible = false) }
            }
            RentUiAction.OnCloseRoamingDialog -> {
                // The roaming dialog is shown while this field holds the foreign-bike error.
                // Setting it to null hides the dialog.
                _viewState.update { it.copy(roamingDenialDialogVisible = null) }
            }
            is RentUiAction.OnOpenLink -> {
                openLink(action.link)
            }
            is RentUiAction.OnAcceptTerms -> {
                // The roaming dialog is closed from the agreements use case callback. The rent
                // itself is not retried here.
                acceptAgreements(action.terms) {
                    onUiAction(RentUiAction.OnCloseRoamingDialog)
                }
            }
        }
    }

    private fun loadAd(bikeId: BigDecimal) {
        // Only the GZM flavor requests an ad. For other flavors the ad field keeps its initial
        // value.
        if (flavor == Flavor.GZM) {
            getBikeDetailsAdUseCase(UseCaseScope.ViewModel(this), bikeId) { result ->
                _viewState.update { it.copy(ad = result.getOrNull()) }
            }
        }
    }

    private fun handleRentError(error: RentError?) {
        // Only LimitReached gets its own label. Every other error, including null, shows the
        // generic message, and every path then leaves the screen.
        if (error == RentError.LimitReached) {
            textBarHost.showError(R.string.labelRentLimit)
        } else {
            textBarHost.showGenericError()
        }

        navigator.goBack()
    }

    private fun isAvailableForRent(bikeId: BigDecimal, onReadyForRent: () -> Unit) {
        isBikeAvailable(
            bikeId,
            yes = { onReadyForRent() },
            no = { error ->
                val messageText = when (error) {
                    // A missing error reason is reported as "bike not available".
                    null,
                    is RentabilityError.BikeNotAvailable -> R.string.labelBikeIsNotAvailable
                    is RentabilityError.AccountInactive -> R.string.labelEnableYourAccount
                    is RentabilityError.BikeTooFar -> R.string.labelTooFarFromBike
                    is RentabilityError.BikeIsForeign -> {
                        _viewState.update { it.copy(roamingDenialDialogVisible = error) }
                        null
                    }
                }

                if (messageText != null) {
                    textBarHost.show(
                        resources.getString(messageText),
                        Type.Failure
                    )
                }
            }
        )
    }

    /**
     * The lambdas are crossinline because they are invoked inside the use case's callback lambda,
     * where a non-local return is not allowed.
     */
    private inline fun isBikeAvailable(
        bikeId: BigDecimal,
        crossinline yes: () -> Unit,
        crossinline no: (RentabilityError?) -> Unit
    ) {
        getBikeRentabilityUseCase(UseCaseScope.ViewModel(this), bikeId) { result ->
            result.fold(
                onSuccess = { check ->
                    when (val rentability = check?.result) {
                        // A null check or a null result inside it counts as "not rentable" with no
                        // reason, the same as a failed call.
                        null -> no(null)
                        is Either.Left -> yes()
                        is Either.Right -> no(rentability.r)
                    }
                },
                onFailure = { no(null) }
            )
        }
    }

    private fun navigateToBike() {
        // Does nothing until the details have loaded.
        viewState.value.bikeDetails?.let { showLocationOnMapUseCase.run(it.location) }
    }

    private fun openLink(link: String) {
        openLinkUseCase(link)
    }

    private fun acceptAgreements(agreements: List<String>, onSuccessAction: () -> Unit) {
        // The accepted agreements are sent as the first element of a pair, with an empty list as
        // the second element.
        updateAgreementsUseCase(
            UseCaseScope.ViewModel(this),
            agreements to emptyList()
        ) { onSuccessAction() }
    }
}
