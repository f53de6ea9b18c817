package pl.pridaria.app.feature.report.viewmodel

import pl.pridaria.app.feature.report.data.Problem
import pl.pridaria.app.feature.report.data.ProblemType

/**
 * Holds a report's presentation data.
 */
internal data class PendingReport(
    val number: Int? = null,
    val problemType: ProblemType? = null,
    val problem: Problem? = null,
    val message: String? = null
)
