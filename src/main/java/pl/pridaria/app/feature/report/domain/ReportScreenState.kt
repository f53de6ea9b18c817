/*
 * Holds the report flow's current step alongside its progress value.
 */
package pl.pridaria.app.feature.report.domain

data class ReportScreenState(
    val step: ReportStep,
    val progress: Float,
)
