/*
 * Lists every action the map screen can send to MapViewModel.onUiAction: lifecycle and map
 * binding, navigation taps, filters, legend, station details, rent controls, permissions, account
 * dialogs, and hide intents that each clear one dialog flag. Objects carry nothing, while classes
 * carry the data their handler needs, such as a rent or a map point.
 */
package pl.pridaria.app.feature.map.data

import java.math.BigDecimal
import pl.pridaria.api.model.BrandConfigRemoteMapFilterBike
import pl.pridaria.api.model.RemoteConfigBrand
import pl.pridaria.app.domain.map.BikeLocationFilter
import pl.pridaria.app.domain.map.MapPoint
import pl.pridaria.app.feature.bike.data.ActiveRent

sealed class MapScreenUiIntent {
    data object OnResumed : MapScreenUiIntent()
    /**
     * The map is typed as Any and handed unchanged to MapController.bindMap, so nothing here
     * checks what it is.
     */
    data class OnBindMap(val map: Any) : MapScreenUiIntent()

    data object OnScanClicked : MapScreenUiIntent()
    data object OnQrCodeClicked : MapScreenUiIntent()
    data object OnLocationClicked : MapScreenUiIntent()
    data object OnRegisterClicked : MapScreenUiIntent()
    data object OnLoginClicked : MapScreenUiIntent()
    data object OnNavigateToReservations : MapScreenUiIntent()

    data object OnFiltersClicked : MapScreenUiIntent()
    /**
     * Both values replace the ones held in MapState, and the markers are then reloaded with them.
     */
    data class OnFiltersSelected(
        val bikes: List<BrandConfigRemoteMapFilterBike>,
        val bikeLocation: BikeLocationFilter
    ) : MapScreenUiIntent()
    data object OnHideFilters : MapScreenUiIntent()

    data object OnLegendClicked : MapScreenUiIntent()
    data class OnLegendBrandSelected(val brand: RemoteConfigBrand) : MapScreenUiIntent()
    data object OnHideLegendBrandSelectionBottomSheet : MapScreenUiIntent()
    data object OnCloseLegend : MapScreenUiIntent()

    /**
     * The handler sends the number to the Rent screen as text through toPlainString.
     */
    data class OnBikeClicked(val bikeNumber: BigDecimal) : MapScreenUiIntent()
    data object OnStationDetailsClosed : MapScreenUiIntent()
    /**
     * The whole point is passed on to the booking screen.
     */
    data class OnStationReserveClicked(val mapPoint: MapPoint) : MapScreenUiIntent()
    /**
     * Only the point's coordinates are used, to build the destination of a walking-directions
     * link.
     */
    data class OnStationNavigateClicked(val mapPoint: MapPoint) : MapScreenUiIntent()

    data class OnParkBike(val rent: ActiveRent) : MapScreenUiIntent()
    data class OnFinishRent(val rent: ActiveRent) : MapScreenUiIntent()
    /**
     * Only opens the confirming dialog with the rent; OnOpenFrameLock is the intent that calls the
     * use case.
     */
    data class OnOpenFrameLockClicked(val rent: ActiveRent) : MapScreenUiIntent()
    data class OnOpenFrameLock(val rent: ActiveRent) : MapScreenUiIntent()
    data object OnHideOpenFrameLockDialog : MapScreenUiIntent()
    /**
     * Asks the return use case for a rack, and the result picks one of four dialogs or the generic
     * error.
     */
    data class OnFindFreeRackClick(val rent: ActiveRent) : MapScreenUiIntent()
    /**
     * Carries nothing, because the handler only asks the rent source for changes.
     */
    data object OnFinishRide : MapScreenUiIntent()

    data object OnForceLocationPermission : MapScreenUiIntent()
    /**
     * Handled the same as OnHideLocationEnabledDialog: it only closes the dialog.
     */
    data object OnEnableLocation : MapScreenUiIntent()
    /**
     * Sent once the permission sheet has been shown; the handler records it and hides the sheet.
     */
    data object OnLocationPermissionRequestShowed : MapScreenUiIntent()
    data object OnNotificationPermissionRequestShowed : MapScreenUiIntent()

    data object OnAcceptMigration : MapScreenUiIntent()
    data object OnOpenWallet : MapScreenUiIntent()
    data object OnOpenProfile : MapScreenUiIntent()
    data object OnOpenContactCenter : MapScreenUiIntent()
    data object OnResendActivationLink : MapScreenUiIntent()

    /**
     * Each hide intent from here on resets only its own dialog flag, except that
     * OnHideRentStartedDialog also clears the rent data.
     */
    data object OnHideMigrationDialog : MapScreenUiIntent()
    data object OnHideNotEnoughMoneyDialog : MapScreenUiIntent()
    data object OnHideEmailNotVerifiedDialog : MapScreenUiIntent()
    data object OnHideProfileDataNotFilledDialog : MapScreenUiIntent()
    data object OnHideAccountBlockedDialog : MapScreenUiIntent()
    data object OnHideLocationEnabledDialog : MapScreenUiIntent()
    data object OnHideRentStartedDialog : MapScreenUiIntent()
    data object OnHideRentalBreakStartedDialog : MapScreenUiIntent()
    data object OnHideRentalBreakFinishedDialog : MapScreenUiIntent()
    data object OnHideBike4gRideEndDialog : MapScreenUiIntent()
    data object OnHidePositiveReturnAbilityDialog : MapScreenUiIntent()
    data object OnHideReturnGpsRequiredDialog : MapScreenUiIntent()
    data object OnHideReturnFreeRacksAvailableDialog : MapScreenUiIntent()
    data object OnHideReturnIncompatibleBikeTypeDialog : MapScreenUiIntent()
    data object OnHideReturnNoStationAvailableDialog : MapScreenUiIntent()
    data object OnHideReadyForReturnDialog : MapScreenUiIntent()
}
