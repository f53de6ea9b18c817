/*
 * Closed set of bike-report steps, so a when over them needs no else branch.
 */
package pl.pridaria.app.feature.reportbike.domain

sealed class ReportBikeStep {
    object NumberStep : ReportBikeStep()
    object ProblemMessageStep : ReportBikeStep()
    object SummaryStep : ReportBikeStep()
}
