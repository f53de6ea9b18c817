package pl.pridaria.app.domain.mapper

import pl.pridaria.api.model.CheckLockReturnRes
import pl.pridaria.api.model.NbplError
import pl.pridaria.api.model.NbplErrorCode
import pl.pridaria.app.common.domain.ResponseMapper

/**
 * True when the lock check finds a station near the bike that takes it back.
 */
class BikeReturnabilityMapper : ResponseMapper<CheckLockReturnRes, Boolean>() {

    override fun mapError(code: Int, error: NbplError?): Boolean? = when (error?.errorCode) {
        NbplErrorCode._211, NbplErrorCode._210 -> false
        else -> null
    }

    override fun mapResponse(body: CheckLockReturnRes): Boolean = true
}
