package pl.pridaria.app.feature.report.domain

import pl.pridaria.api.model.NbplError
import pl.pridaria.app.common.domain.ResponseMapper
import java.net.HttpURLConnection

class ReportBikeDataMapper : ResponseMapper<Any, ReportBikeResult>() {

    override fun mapResponse(body: Any) = ReportBikeResult.Success

    /**
     * 404 means the reported bike or station does not exist; any other error carries its message.
     */
    override fun mapError(code: Int, error: NbplError?) =
        if (code == HttpURLConnection.HTTP_NOT_FOUND) ReportBikeResult.NotFound else ReportBikeResult.Failure(error?.message)
}
