/*
 * Holds the login key for the partner page and turns UI intents into navigation.
 */
package pl.pridaria.app.feature.kolejeslaskie

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import pl.pridaria.app.domain.user.UserSource
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel

internal class KolejeSlaskieViewModel(
    private val navigator: Navigator,
    userSource: UserSource
) : PridariaViewModel() {

    /**
     * The key is read once from the current user at construction and is empty if there is no user.
     * Nothing here updates it afterwards.
     */
    private val _viewState =
        MutableStateFlow(
            KolejeSlaskieViewState(loginKey = userSource.user().value?.loginKey ?: "")
        )

    val viewState: StateFlow<KolejeSlaskieViewState> = _viewState.asStateFlow()

    fun onUiAction(action: KolejeSlaskieScreenUiIntent) {
        when (action) {
            // The app bar's back action and any message from the page both end here.
            KolejeSlaskieScreenUiIntent.OnBackClicked -> {
                goBack()
            }
        }
    }

    fun goBack() {
        navigator.goBack()
    }

}
