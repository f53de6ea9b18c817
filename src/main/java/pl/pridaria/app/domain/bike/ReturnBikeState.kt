package pl.pridaria.app.domain.bike

/**
 * Where the lock check leaves a return: at a station that takes the bike, or one of the reasons the
 * map's return dialogs give.
 */
sealed class ReturnBikeState {
    data class ReadyForReturn(val stationNumber: String, val stationName: String) : ReturnBikeState()
    object FreeRacksAvailable : ReturnBikeState()
    object IncompatibleBikeType : ReturnBikeState()
    object NoStationAvailable : ReturnBikeState()
}
