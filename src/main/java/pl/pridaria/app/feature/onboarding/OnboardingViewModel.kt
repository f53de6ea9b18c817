/*
 * Drives the onboarding screen. Its single view state is built once from the injected AppConfig's
 * items and flavor. The go-to-map action records that onboarding was shown and then opens the map.
 * Back button handling is delegated to BackButtonDispatcher.Default.
 */
package pl.pridaria.app.feature.onboarding

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import pl.pridaria.app.common.config.AppConfig
import pl.pridaria.app.domain.data.local.DataStoreKey
import pl.pridaria.app.domain.data.local.DataStoreManager
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.BackButtonDispatcher

@HiltViewModel
class OnboardingViewModel @Inject constructor(
    private val navigator: Navigator,
    appConfig: AppConfig,
    private val dataStoreManager: DataStoreManager,
) : PridariaViewModel(), BackButtonDispatcher by BackButtonDispatcher.Default() {
    /**
     * This is seeded only at construction, and nothing here emits a new value, so collectors
     * always see the config's items and flavor.
     */
    private val _viewState = MutableStateFlow(OnboardingViewState(appConfig.onboardingItems, appConfig.flavor))
    val viewState: StateFlow<OnboardingViewState> = _viewState.asStateFlow()

    private fun goToMap() {
        // The flag is written before navigating, so it is stored by the time the map is requested
        // with the back stack cleared.
        setOnboardingShowed()
        navigator.navigate(NavigationCommand.Map, clearBackstack = true)
    }

    private fun setOnboardingShowed() {
        // Storing false under ShowOnboarding marks onboarding as no longer due.
        dataStoreManager.putFlag(DataStoreKey.ShowOnboarding, false)
    }

    fun onUiAction(action: OnboardingUiAction) {
        when (action) {
            OnboardingUiAction.OnGoToMapClicked -> goToMap()
        }
    }
}
