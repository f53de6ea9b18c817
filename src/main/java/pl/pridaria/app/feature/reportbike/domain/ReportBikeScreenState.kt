/*
 * Holds the current report step and its progress fraction for display.
 */
package pl.pridaria.app.feature.reportbike.domain

data class ReportBikeScreenState(
    val step: ReportBikeStep,
    val progress: Float,
)
