package pl.pridaria.app.domain.bike

/**
 * The answer to a ride break request: the break started or ended, or the backend refused it.
 */
sealed class ParkBikeState {
    object Success : ParkBikeState()
    data class Failure(val code: Int) : ParkBikeState()
}
