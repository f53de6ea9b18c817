/*
 * Maps an open-frame-lock reply without reading its body: a success gives Success, and every error
 * gives Failure with its code.
 */
package pl.pridaria.app.feature.bike.data

import pl.pridaria.api.model.NbplError
import pl.pridaria.app.common.domain.ResponseMapper

class OpenFrameLockDataMapper : ResponseMapper<Any?, OpenFrameLockResult>() {

    override fun mapError(code: Int, error: NbplError?): OpenFrameLockResult = OpenFrameLockResult.Failure(code)

    override fun mapResponse(body: Any?): OpenFrameLockResult = OpenFrameLockResult.Success
}
