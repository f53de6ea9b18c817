/*
 * Holds the registration screen state and turns UI actions into navigation or link opening. The
 * registration URL is fetched once at construction and exposed through a read-only StateFlow. A
 * completed registration waits three seconds, then opens login with the country code and number
 * and drops the registration screen from the back stack.
 */
package pl.pridaria.app.feature.registration

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pl.pridaria.app.feature.login.data.LoginScreenData
import pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase
import pl.pridaria.app.feature.registration.interactors.GetRegistrationLinkUseCase
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel

@HiltViewModel
class RegistrationViewModel @Inject constructor(
    private val navigator: Navigator,
    private val getRegistrationLinkUseCase: GetRegistrationLinkUseCase,
    private val openLinkUseCase: OpenLinkUseCase
) : PridariaViewModel() {
    private val _viewState = MutableStateFlow(RegistrationViewState())
    val viewState = _viewState.asStateFlow()

    init {
        // This runs synchronously during construction, so collectors already see the URL in the
        // first value they get.
        _viewState.update { it.copy(registrationUrl = getRegistrationLinkUseCase.invoke()) }
    }

    fun onUiAction(action: RegistrationUiAction) {
        when (action) {
            is RegistrationUiAction.OnBackClicked -> navigator.goBack()
            is RegistrationUiAction.OnRegistered -> viewModelScope.launch {
                // Short pause before opening the login screen
                delay(3000)
                navigator.navigate(
                    navigationCommand = NavigationCommand.Login,
                    argument = LoginScreenData(action.countryCode, action.number),
                    popCurrentScreenFromBackstack = true
                )
            }
            is RegistrationUiAction.OnOpenLink -> openLinkUseCase(action.url)
        }
    }
}
