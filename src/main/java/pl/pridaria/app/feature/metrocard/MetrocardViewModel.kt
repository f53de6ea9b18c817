/*
 * Exposes the user's login key, read once at construction, so later changes to the user are not
 * reflected; the key is empty when there is no user or no key.
 */
package pl.pridaria.app.feature.metrocard

import pl.pridaria.app.domain.user.UserSource
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel

class MetrocardViewModel(
    private val navigator: Navigator,
    userSource: UserSource
) : PridariaViewModel() {

    val loginKey: String = userSource.user().value?.loginKey.orEmpty()

    fun goBack() {
        navigator.goBack()
    }
}
