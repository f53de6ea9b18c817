/*
 * Of these actions, three carry data and four are stateless singleton objects.
 */
package pl.pridaria.app.feature.booking

import pl.pridaria.app.domain.map.BikeTypesAggregated

/**
 * What the booking screens (station and single bike) ask of BookViewModel.
 */
sealed class BookBikeUiAction {
    /**
     * Carries a place id together with a list of aggregated bike types.
     */
    data class OnReserveBike(val placeId: Int, val bikes: List<BikeTypesAggregated>) : BookBikeUiAction()
    object OnBack : BookBikeUiAction()
    object OnShowInfo : BookBikeUiAction()
    object OnCloseBookingInfo : BookBikeUiAction()
    data class OnOpenLink(val url: String) : BookBikeUiAction()
    data class OnAcceptTerms(val terms: List<String>) : BookBikeUiAction()
    object OnCloseRoamingDialog : BookBikeUiAction()
}
