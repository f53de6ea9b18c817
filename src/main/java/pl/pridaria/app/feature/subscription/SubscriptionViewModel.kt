package pl.pridaria.app.feature.subscription

import pl.pridaria.app.domain.user.UserSource
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel

/**
 * Gives SubscriptionScreen the login key its page URL carries, and the way back.
 */
class SubscriptionViewModel(
    private val navigator: Navigator,
    private val userSource: UserSource,
) : PridariaViewModel() {

    val loginKey: String
        get() = userSource.loginKey()

    fun goBack() {
        navigator.goBack()
    }
}
