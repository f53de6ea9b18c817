/*
 * Lists the outcomes of booking a bike; only the foreign-bike case carries data: agreement and
 * policy links plus agreements to accept.
 */
package pl.pridaria.app.feature.booking.data

sealed class BookBikeState {
    data class BikeIsForeign(
        val agreementUrl: String,
        val privacyPolicyUrl: String,
        val agreementsToAccept: List<String>,
    ) : BookBikeState()

    data object Success : BookBikeState()
    data object Error : BookBikeState()
    data object AccountInactive : BookBikeState()
    data object LimitReached : BookBikeState()
}
