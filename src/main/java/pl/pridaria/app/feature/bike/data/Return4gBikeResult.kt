/*
 * Outcome of a 4G bike return; a failure keeps its error code.
 */
package pl.pridaria.app.feature.bike.data

sealed class Return4gBikeResult {
    object Success : Return4gBikeResult()
    data class Failure(val code: Int) : Return4gBikeResult()
}
