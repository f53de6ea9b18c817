package pl.pridaria.app.feature.warsawcard.data

import kotlinx.serialization.Serializable

/**
 * Both fields lack defaults, so decoding input missing either fails.
 */
@Serializable
data class WarsawCard(
    val cardNumber: String,
    val isPhysical: Boolean,
)
