package pl.pridaria.app.feature.login.data

import retrofit2.Response

/**
 * Only the status counts; the recovery answer has no body worth reading.
 */
class RecoverPinResponseMapper {

    fun map(response: Response<*>): RecoverPinResult = when {
        response.isSuccessful -> RecoverPinResult.Success
        // The backend's "Pin recover limit" error comes with 403 Forbidden.
        response.code() == HTTP_FORBIDDEN -> RecoverPinResult.LimitReached
        else -> RecoverPinResult.Failure
    }

    private companion object {
        const val HTTP_FORBIDDEN = 403
    }
}
