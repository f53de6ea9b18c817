/*
 * Bike report outcome: sent, target not found, or failure with an optional message.
 */
package pl.pridaria.app.feature.report.domain

sealed class ReportBikeResult {
    object Success : ReportBikeResult()
    object NotFound : ReportBikeResult()
    data class Failure(val message: String?) : ReportBikeResult()
}
