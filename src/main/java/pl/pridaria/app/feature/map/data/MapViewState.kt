package pl.pridaria.app.feature.map.data

import pl.pridaria.api.model.RemoteConfigBrand
import pl.pridaria.app.domain.map.Booking
import pl.pridaria.app.domain.map.MapPoint
import pl.pridaria.app.domain.rent.RentData
import pl.pridaria.app.feature.bike.data.ActiveRent

/**
 * The defaults are the first, logged-out state: no rents, no bookings and no sheet shown.
 */
data class MapViewState(
    val isLoggedIn: Boolean = false,
    val isBrandInfoVisible: Boolean = false,
    val bookings: List<Booking> = emptyList(),
    val activeRents: List<ActiveRent> = emptyList(),
    val selectedMarker: MapPoint? = null,
    val isShowLegendBrandSelection: Boolean = false,
    val legendBrandToShow: RemoteConfigBrand? = null,
    val isShowFilters: Boolean = false,
    val isShowMigrationDialog: Boolean = false,
    val isShowNotEnoughMoneyDialog: Boolean = false,
    val isShowEmailNotVerifiedDialog: Boolean = false,
    val isShowProfileDataNotFilledDialog: Boolean = false,
    val isShowAccountBlockedDialog: Boolean = false,
    val isShowLocationEnabledDialog: Boolean = false,
    val isShowLocationPermissionRequest: Boolean = false,
    val isShowNotificationPermissionRequest: Boolean = false,
    val isShowRentStartedDialog: Boolean = false,
    val rendData: RentData? = null,
    val isShowRentalBreakStartedDialog: Boolean = false,
    val rentalBreakStartedBikeId: String? = null,
    val isShowRentalBreakFinishedDialog: Boolean = false,
    val rentalBreakFinishedBikeId: String? = null,
    val isShowBike4gRideEndDialog: Boolean = false,
    val isShowPositiveReturnAbilityDialog: Boolean = false,
    val positiveReturnAbilityActiveRent: ActiveRent? = null,
    val isShowReturnGpsRequiredDialog: Boolean = false,
    val isReturnFreeRacksAvailableDialog: Boolean = false,
    val isShowReturnIncompatibleBikeTypeDialog: Boolean = false,
    val isShowReturnNoStationAvailableDialog: Boolean = false,
    val isShowReadyForReturnDialog: Boolean = false,
    val readyForReturnStationNumber: String? = null,
    val readyForReturnStationName: String? = null,
    val readyForReturnCode: String? = null,
    val isShowOpenFrameLockDialog: Boolean = false,
    val openFrameLockBottomSheetActiveRent: ActiveRent? = null,
)
