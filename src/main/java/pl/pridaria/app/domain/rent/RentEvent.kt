package pl.pridaria.app.domain.rent

/**
 * Rent changes published by RentManager; Consumed replaces a handled event in the replay slot.
 */
sealed class RentEvent {
    data class RentStarted(val rendData: RentData) : RentEvent()

    data class RentFinished(val rentalIds: List<String>) : RentEvent()

    object PostRentUpdate : RentEvent()

    object Consumed : RentEvent()
}
