/*
 * Maps a 4G return reply without reading its body: a success gives Success, and every error gives
 * Failure with its code.
 */
package pl.pridaria.app.feature.bike.data

import pl.pridaria.api.model.NbplError
import pl.pridaria.app.common.domain.ResponseMapper

class Return4gBikeDataMapper : ResponseMapper<Any?, Return4gBikeResult>() {

    override fun mapError(code: Int, error: NbplError?): Return4gBikeResult = Return4gBikeResult.Failure(code)

    override fun mapResponse(body: Any?): Return4gBikeResult = Return4gBikeResult.Success
}
