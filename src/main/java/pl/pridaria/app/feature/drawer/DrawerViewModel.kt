/*
 * Drives the side drawer: each UI action either navigates to a screen or opens a brand's pricing,
 * how-it-works or news link. Link actions branch on the shared MapState.configs collection. With
 * none, the remote config is fetched and its callback opens the link or shows a generic error.
 * With exactly one, that brand's selection action is sent back through onUiAction. With several, a
 * picker flag is raised in the view state. Selecting a brand or hiding a picker clears the
 * matching flag, and the screen reads those flags, the icon and the version from viewState.
 */
package pl.pridaria.app.feature.drawer

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import pl.pridaria.api.model.RemoteConfigBrand
import pl.pridaria.app.common.config.AppConfig
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.domain.user.UserStore
import pl.pridaria.app.feature.map.data.MapState
import pl.pridaria.app.feature.map.usecase.GetRemoteConfigUseCase
import pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.textbar.TextBarHost

/**
 * appConfig is a plain parameter, not a property, so it is read only while building the initial
 * state.
 */
class DrawerViewModel(
    private val navigator: Navigator,
    private val openLinkUseCase: OpenLinkUseCase,
    appConfig: AppConfig,
    private val getRemoteConfigUseCase: GetRemoteConfigUseCase,
    private val userStore: UserStore,
    private val textBarHost: TextBarHost
) : PridariaViewModel() {

    /**
     * Every later change goes through update with copy, so each of the three picker flags is
     * toggled without touching the others.
     */
    private val _viewState = MutableStateFlow(
        DrawerViewState(
            drawerIcon = appConfig.drawerIcon,
            version = "3.2.1"
        )
    )
    /**
     * Read-only view of the state for the UI to collect.
     */
    val viewState: StateFlow<DrawerViewState> = _viewState.asStateFlow()

    /**
     * Three-way choice by how many brands MapState.configs holds; for example, with two configs no
     * link opens until the user picks a brand from the picker.
     */
    private fun goToPricing() {
        if (MapState.configs.isEmpty()) {
            // The fetch runs in this view model's scope, and its callback opens the link directly
            // instead of going through the picker.
            getRemoteConfigUseCase(
                scope = UseCaseScope.ViewModel(this),
                params = userStore.domain(),
                callback = { handlePricingResult(it) }
            )
        } else if (MapState.configs.size == 1) {
            // single() cannot throw here because the size is exactly one; re-entering onUiAction
            // reuses the branch that clears the flag and opens the link.
            onUiAction(DrawerUiAction.OnBrandForPriceUrlSelected(MapState.configs.single()))
        } else {
            _viewState.update { it.copy(isShowPickerForPriceUrl = true) }
        }
    }

    /**
     * Same branching as goToPricing, applied to the how-it-works link and its picker flag.
     */
    private fun goToHowto() {
        if (MapState.configs.isEmpty()) {
            getRemoteConfigUseCase(
                scope = UseCaseScope.ViewModel(this),
                params = userStore.domain(),
                callback = { handleHowtoResult(it) }
            )
        } else if (MapState.configs.size == 1) {
            onUiAction(DrawerUiAction.OnBrandForHowtoUrlSelected(MapState.configs.single()))
        } else {
            _viewState.update { it.copy(isShowPickerForHowToUrl = true) }
        }
    }

    /**
     * Same branching as goToPricing, applied to the news link and its picker flag.
     */
    private fun goToNews() {
        if (MapState.configs.isEmpty()) {
            getRemoteConfigUseCase(
                scope = UseCaseScope.ViewModel(this),
                params = userStore.domain(),
                callback = { handleNewsResult(it) }
            )
        } else if (MapState.configs.size == 1) {
            onUiAction(DrawerUiAction.OnBrandForNewsUrlSelected(MapState.configs.single()))
        } else {
            _viewState.update { it.copy(isShowPickerForNewsUrl = true) }
        }
    }

    /**
     * Plain actions only navigate; brand-selection actions hide their picker before opening that
     * brand's link.
     */
    fun onUiAction(action: DrawerUiAction) {
        when (action) {
            DrawerUiAction.OnHistory -> navigator.navigate(NavigationCommand.History)
            DrawerUiAction.OnProfile -> navigator.navigate(NavigationCommand.Profile)
            DrawerUiAction.OnContact -> navigator.navigate(NavigationCommand.ContactCenter)
            DrawerUiAction.OnPricing -> goToPricing()
            DrawerUiAction.OnHowto -> goToHowto()
            DrawerUiAction.OnNews -> goToNews()
            DrawerUiAction.OnWallet -> navigator.navigate(NavigationCommand.Wallet)
            DrawerUiAction.OnPrivacy -> navigator.navigate(NavigationCommand.Privacy)
            is DrawerUiAction.OnBrandForPriceUrlSelected -> {
                // Cleared on every selection, including the single-brand shortcut where the picker
                // was never shown, so the flag always ends false.
                _viewState.update { it.copy(isShowPickerForPriceUrl = false) }
                openLinkUseCase(action.brand.urlPricing)
            }

            DrawerUiAction.OnHideBrandPicketForPriceUrl -> {
                _viewState.update { it.copy(isShowPickerForPriceUrl = false) }
            }

            is DrawerUiAction.OnBrandForHowtoUrlSelected -> {
                _viewState.update { it.copy(isShowPickerForHowToUrl = false) }
                openLinkUseCase(action.brand.urlHowItWorks)
            }

            DrawerUiAction.OnHideBrandPicketForHowtoUrl -> {
                _viewState.update { it.copy(isShowPickerForHowToUrl = false) }
            }

            is DrawerUiAction.OnBrandForNewsUrlSelected -> {
                _viewState.update { it.copy(isShowPickerForNewsUrl = false) }
                openLinkUseCase(action.brand.urlNews)
            }

            DrawerUiAction.OnHideBrandPicketForNewsUrl -> {
                _viewState.update { it.copy(isShowPickerForNewsUrl = false) }
            }
        }
    }

    /**
     * getOrNull maps both a failed result and a successful null brand to null, so either case
     * shows the generic error.
     */
    private fun handleNewsResult(result: Result<RemoteConfigBrand?>) {
        val brand = result.getOrNull()
        if (brand == null) {
            textBarHost.showGenericError()
        } else {
            openLinkUseCase(brand.urlNews)
        }
    }

    /**
     * Same handling as handleNewsResult, but opens urlHowItWorks.
     */
    private fun handleHowtoResult(result: Result<RemoteConfigBrand?>) {
        val brand = result.getOrNull()
        if (brand == null) {
            textBarHost.showGenericError()
        } else {
            openLinkUseCase(brand.urlHowItWorks)
        }
    }

    /**
     * Same handling as handleNewsResult, but opens urlPricing.
     */
    private fun handlePricingResult(result: Result<RemoteConfigBrand?>) {
        val brand = result.getOrNull()
        if (brand == null) {
            textBarHost.showGenericError()
        } else {
            openLinkUseCase(brand.urlPricing)
        }
    }
}
