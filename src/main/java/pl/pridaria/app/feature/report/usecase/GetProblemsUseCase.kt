/*
 * Fetches the problems that can be reported for a bike number from the repository. The response
 * then goes through the response mapper, whose ProblemMapper supplies localized category titles.
 */
package pl.pridaria.app.feature.report.usecase

import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.ReportRepository
import pl.pridaria.app.feature.report.data.ProblemType
import pl.pridaria.app.feature.report.domain.ReportableProblemsResMapper

internal class GetProblemsUseCase(
    private val reportRepository: ReportRepository,
    private val reportableProblemsResMapper: ReportableProblemsResMapper,
) : BaseUseCase<String, List<ProblemType>>() {

    override suspend fun run(bikeNumber: String): List<ProblemType> = reportRepository.getProblems(bikeNumber).let(reportableProblemsResMapper::map)
}
