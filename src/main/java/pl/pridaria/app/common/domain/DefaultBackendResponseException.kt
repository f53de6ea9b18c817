/*
 * Folds the HTTP code, error code and message into one exception message.
 */
package pl.pridaria.app.common.domain

class DefaultBackendResponseException(code: Int, errorCode: String?, message: String? = null) :
    BackendResponseException("HTTP code: $code, error code: $errorCode, message: $message")
