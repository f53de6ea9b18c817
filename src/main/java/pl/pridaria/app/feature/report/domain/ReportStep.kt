/*
 * Steps of the report flow. Only ProblemTypeStep, ProblemStep and MessageStep carry data, the
 * lists and titles that ReportProblemViewModel fills in.
 */
package pl.pridaria.app.feature.report.domain

import pl.pridaria.app.feature.report.data.Problem
import pl.pridaria.app.feature.report.data.ProblemType

sealed class ReportStep {
    object NumberStep : ReportStep()
    data class ProblemTypeStep(val problemTypes: List<ProblemType>) : ReportStep()
    data class ProblemStep(val problemName: String, val problems: List<Problem>) : ReportStep()
    data class MessageStep(val category: String) : ReportStep()
    object SummaryStep : ReportStep()
}
