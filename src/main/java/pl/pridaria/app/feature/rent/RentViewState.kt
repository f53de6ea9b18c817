package pl.pridaria.app.feature.rent

import pl.pridaria.api.model.Ad
import pl.pridaria.app.domain.bike.BikeDetails
import pl.pridaria.app.feature.bike.data.RentabilityError

/**
 * A non-null roamingDenialDialogVisible means the roaming dialog is shown for that foreign bike.
 */
data class RentViewState(
    val bikeDetails: BikeDetails? = null,
    val ad: Ad? = null,
    val requestLocationPermission: Boolean = false,
    val locationPermissionDenialDialogVisible: Boolean = false,
    val roamingDenialDialogVisible: RentabilityError.BikeIsForeign? = null,
    val bookBikeEnabled: Boolean,
)
