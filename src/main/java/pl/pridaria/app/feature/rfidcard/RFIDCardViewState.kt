/*
 * Immutable screen state that carries only the key placed into the page URL.
 */
package pl.pridaria.app.feature.rfidcard

data class RFIDCardViewState(
    val loginKey: String
)
