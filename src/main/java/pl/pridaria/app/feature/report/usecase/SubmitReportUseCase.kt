/*
 * Submits a problem report without a photo. The input goes unchanged to the report repository, and
 * the injected mapper turns the repository's response into the feature's result.
 */
package pl.pridaria.app.feature.report.usecase

import pl.pridaria.api.model.ReportProblemInput
import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.ReportRepository
import pl.pridaria.app.feature.report.domain.ReportBikeDataMapper
import pl.pridaria.app.feature.report.domain.ReportBikeResult

internal class SubmitReportUseCase(
    private val reportRepository: ReportRepository,
    private val reportBikeDataMapper: ReportBikeDataMapper,
) : BaseUseCase<ReportProblemInput, ReportBikeResult>() {
    override suspend fun run(input: ReportProblemInput): ReportBikeResult {
        // An exception from the repository propagates, and mapping is skipped.
        val response = reportRepository.reportProblem(input)
        return reportBikeDataMapper.map(response)
    }
}
