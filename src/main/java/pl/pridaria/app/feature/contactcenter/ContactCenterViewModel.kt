/*
 * Keeps the contact screen's only state, a picker-visibility flag, in a StateFlow and turns button
 * clicks into navigation or phone dialing. The hotline path reads the brand list in
 * MapState.configs. When the list is empty it fetches the current user's config, with one brand it
 * dials at once, and with more it shows the picker. The picker's choice comes back through
 * onUiAction, which hides the picker and dials the brand's bokPhoneNumber.
 */
package pl.pridaria.app.feature.contactcenter

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import pl.pridaria.api.model.RemoteConfigBrand
import pl.pridaria.app.common.tools.NumberDialer
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.feature.map.data.MapState
import pl.pridaria.app.feature.user.GetCurrentUserRemoteConfigUseCase
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.textbar.TextBarHost

internal class ContactCenterViewModel(
    private val navigator: Navigator,
    private val numberDialer: NumberDialer,
    private val getCurrentUserRemoteConfigUseCase: GetCurrentUserRemoteConfigUseCase,
    private val textBarHost: TextBarHost,
) : PridariaViewModel() {
    /**
     * The state is written only here, through update with copy, and the screen sees only the
     * read-only view below.
     */
    private val _viewState = MutableStateFlow(ContactCenterViewState())
    val viewState = _viewState.asStateFlow()

    fun openPhone() {
        MapState.apply {
            if (configs.isEmpty()) {
                // Inside apply, this refers to MapState, so the scope names the view model
                // explicitly.
                getCurrentUserRemoteConfigUseCase.invoke(scope = UseCaseScope.ViewModel(this@ContactCenterViewModel), params = Unit) {
                    // A failed or empty result gives null here, which shows a generic error
                    // instead of dialing.
                    val configs = it.getOrNull() as RemoteConfigBrand?
                    if (configs == null) {
                        textBarHost.showGenericError()
                    } else {
                        onUiAction(ContactCenterUiAction.OnBrandForPhoneNumberSelected(configs))
                    }
                }
            } else if (configs.size == 1) {
                onUiAction(ContactCenterUiAction.OnBrandForPhoneNumberSelected(configs.first()))
            } else {
                // With two or more brands only the flag is set, and dialing waits for the user's
                // choice.
                _viewState.update { it.copy(isShowPickerForCallNumber = true) }
            }
        }
    }

    fun openChat() {
        navigator.navigate(NavigationCommand.Chat)
    }

    fun lost() {
        navigator.navigate(NavigationCommand.ReportAbandonedBike)
    }

    fun report() {
        navigator.navigate(NavigationCommand.ChooseProblem)
    }

    fun goBack() {
        navigator.goBack()
    }

    fun onUiAction(action: ContactCenterUiAction) {
        when (action) {
            is ContactCenterUiAction.OnBrandForPhoneNumberSelected -> {
                // The flag is cleared first so the sheet closes whether the brand came from the
                // picker or directly from openPhone.
                _viewState.update { it.copy(isShowPickerForCallNumber = false) }
                numberDialer.dial(action.brand.bokPhoneNumber)
            }

            ContactCenterUiAction.OnCallUsClicked -> {
                _viewState.update { it.copy(isShowPickerForCallNumber = true) }
            }

            ContactCenterUiAction.OnHideBrandPicketForPhoneNumber -> {
                _viewState.update { it.copy(isShowPickerForCallNumber = false) }
            }
        }
    }
}
