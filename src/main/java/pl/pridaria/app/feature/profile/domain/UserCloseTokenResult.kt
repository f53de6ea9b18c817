/*
 * Outcome of a user close token request: success carrying the token, plain failure, or already
 * applied.
 */
package pl.pridaria.app.feature.profile.domain

import pl.pridaria.api.model.UserCloseToken

sealed class UserCloseTokenResult {
    data class Success(val data: UserCloseToken) : UserCloseTokenResult()
    object Failure : UserCloseTokenResult()
    object AlreadyApplied : UserCloseTokenResult()
}
