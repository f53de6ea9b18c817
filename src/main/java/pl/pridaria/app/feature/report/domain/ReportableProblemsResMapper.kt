/*
 * Converts a reportable-problems response into a list of ProblemType by passing each problem, in
 * order, through ProblemMapper.
 */
package pl.pridaria.app.feature.report.domain

import pl.pridaria.api.model.ReportableProblems
import pl.pridaria.app.common.domain.ResponseMapper
import pl.pridaria.app.feature.report.data.ProblemType

class ReportableProblemsResMapper(private val problemMapper: ProblemMapper) : ResponseMapper<ReportableProblems, List<ProblemType>>() {

    override fun mapResponse(body: ReportableProblems) = body.problems.map { problemMapper.map(it) }
}
