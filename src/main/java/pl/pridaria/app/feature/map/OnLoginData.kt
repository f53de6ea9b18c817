/*
 * Sets isLoggedIn in the view state from whether login data is present.
 */
package pl.pridaria.app.feature.map

import kotlinx.coroutines.flow.update
import pl.pridaria.app.domain.user.LoginData

internal suspend fun MapViewModel.onLoginData(data: LoginData?) = _viewState.update {
    it.copy(isLoggedIn = data != null)
}
