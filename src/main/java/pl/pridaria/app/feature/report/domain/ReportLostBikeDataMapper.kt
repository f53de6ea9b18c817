/*
 * Maps the lost-bike report response: any successful body becomes Success, and an error becomes
 * Failure carrying the server message, which may be null.
 */
package pl.pridaria.app.feature.report.domain

import pl.pridaria.api.model.NbplError
import pl.pridaria.app.common.domain.ResponseMapper

class ReportLostBikeDataMapper : ResponseMapper<Unit, ReportLostBikeResult>() {

    override fun mapResponse(body: Unit) = ReportLostBikeResult.Success

    override fun mapError(code: Int, error: NbplError?) = ReportLostBikeResult.Failure(error?.message)
}
