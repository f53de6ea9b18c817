package pl.pridaria.app.feature.warsawcard.data

/**
 * The sheets EditWarsawCardScreen can open over the card.
 */
enum class EditWarsawCardBottomSheet {
    Legend,
    DeleteConfirmation,
}
