/*
 * Holds the consents screen state and handles its single action. The URL comes from
 * GetConsentsLinkUseCase once, during construction, and goes into a private MutableStateFlow. The
 * screen reads it through the read-only flow from getViewState. Back clicks go to the Navigator.
 */
package pl.pridaria.app.feature.consents

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import pl.pridaria.app.feature.privacy.interactors.GetConsentsLinkUseCase
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel

class ConsentsViewModel(
    private val navigator: Navigator,
    private val getConsentsLinkUseCase: GetConsentsLinkUseCase,
) : PridariaViewModel() {

    private val _viewState: MutableStateFlow<ConsentsViewState> = MutableStateFlow(ConsentsViewState())
    private val viewState: StateFlow<ConsentsViewState> = _viewState.asStateFlow()

    init {
        // A null result leaves the state without a URL.
        _viewState.update { it.copy(consentsUrl = getConsentsLinkUseCase()) }
    }

    fun getViewState(): StateFlow<ConsentsViewState> = viewState

    fun onUiAction(action: ConsentsUiAction) {
        when (action) {
            is ConsentsUiAction.OnBackClicked -> navigator.goBack()
        }
    }
}
