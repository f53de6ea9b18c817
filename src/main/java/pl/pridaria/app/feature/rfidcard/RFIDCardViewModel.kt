/*
 * Holds the login key for the RFID web page and turns screen intents into navigation. The key is
 * read once from the current user when the view model is created, and it becomes an empty string
 * when no user value is present.
 */
package pl.pridaria.app.feature.rfidcard

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import pl.pridaria.app.domain.user.UserSource
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel

class RFIDCardViewModel(
    private val navigator: Navigator,
    userSource: UserSource
) : PridariaViewModel() {
    private val _viewState = MutableStateFlow(
        RFIDCardViewState(
            loginKey = userSource.user().value?.loginKey.orEmpty()
        )
    )
    val viewState: StateFlow<RFIDCardViewState> = _viewState.asStateFlow()

    fun onUiAction(action: RFIDCardScreenUiIntent) {
        when (action) {
            RFIDCardScreenUiIntent.OnBackClicked -> goBack()
        }
    }

    fun goBack() {
        navigator.goBack()
    }
}
