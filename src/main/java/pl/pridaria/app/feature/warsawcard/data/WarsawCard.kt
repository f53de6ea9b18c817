/*
 * Serializable value for a card, holding its number as text and whether it is a physical card.
 */
package pl.pridaria.app.feature.warsawcard.data

import kotlinx.serialization.Serializable

@Serializable
data class WarsawCard(
    val cardNumber: String,
    val isPhysical: Boolean,
) {
    companion object {
        // Sample card for the previews.
        fun preview() = WarsawCard(cardNumber = "2345-5345-34-5435", isPhysical = true)
    }
}
