/*
 * Lost-bike report outcome: sent, or failure with an optional message.
 */
package pl.pridaria.app.feature.report.domain

sealed class ReportLostBikeResult {
    object Success : ReportLostBikeResult()
    data class Failure(val message: String?) : ReportLostBikeResult()
}
