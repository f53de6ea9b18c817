package pl.pridaria.app.feature.report.data

import pl.pridaria.api.model.ProblemCategory

/**
 * A problem category with its display title and the problems that can be reported in it.
 */
data class ProblemType(
    val category: ProblemCategory,
    val title: String,
    val problems: List<Problem>,
)
