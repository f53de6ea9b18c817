/*
 * Each plain object carries no data, so it is one shared instance; only OnOpenLink and
 * OnAcceptTerms carry values, a link and a list of terms.
 */
package pl.pridaria.app.feature.rent

/**
 * What RentScreen asks of RentViewModel.
 */
sealed class RentUiAction {
    object OnBack : RentUiAction()
    object OnNavigateToBike : RentUiAction()
    object OnRentClicked : RentUiAction()
    object OnBookBike : RentUiAction()
    object OnRequestLocationPermission : RentUiAction()
    object OnLocationPermissionRequestShowed : RentUiAction()
    object OnCloseLocationDialog : RentUiAction()
    object OnCloseRoamingDialog : RentUiAction()
    data class OnOpenLink(val link: String) : RentUiAction()
    data class OnAcceptTerms(val terms: List<String>) : RentUiAction()
}
