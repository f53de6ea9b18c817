/*
 * Maps the close-account response. A body becomes Success. An error whose code is _426 becomes
 * AlreadyApplied, and every other error, including one with no parsed NbplError, becomes Failure.
 */
package pl.pridaria.app.feature.profile.domain

import pl.pridaria.api.model.NbplError
import pl.pridaria.api.model.NbplErrorCode
import pl.pridaria.api.model.UserCloseToken
import pl.pridaria.app.common.domain.ResponseMapper

class CloseAccountMapper : ResponseMapper<UserCloseToken, UserCloseTokenResult>() {

    override fun mapResponse(body: UserCloseToken): UserCloseTokenResult = UserCloseTokenResult.Success(body)

    override fun mapError(code: Int, error: NbplError?): UserCloseTokenResult =
        if (error?.errorCode == NbplErrorCode._426) UserCloseTokenResult.AlreadyApplied else UserCloseTokenResult.Failure
}
