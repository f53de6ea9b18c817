/*
 * Outcome of opening a frame lock; a failure keeps its error code.
 */
package pl.pridaria.app.feature.bike.data

sealed class OpenFrameLockResult {
    object Success : OpenFrameLockResult()
    data class Failure(val code: Int) : OpenFrameLockResult()
}
