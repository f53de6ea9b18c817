/*
 * Immutable view state that carries a single string, loginKey, for this feature.
 */
package pl.pridaria.app.feature.kolejeslaskie

data class KolejeSlaskieViewState(
    val loginKey: String,
)
