/*
 * Drives the privacy screen: UI events arrive through onUiAction and either navigate, open
 * notification settings, or open a privacy or terms link. A link is chosen from the brand list in
 * MapState.configs. With no cached brands it fetches the remote config for the user's domain, with
 * one brand it opens that brand's URL, and with several it sets a picker flag in the view state. A
 * later brand-selected or hide action clears that flag. Marketing-consent availability is loaded
 * once at construction into the same state.
 */
package pl.pridaria.app.feature.privacy

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import pl.pridaria.app.common.config.AppConfig
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.domain.user.UserStore
import pl.pridaria.app.feature.map.data.MapState
import pl.pridaria.app.feature.map.usecase.GetRemoteConfigUseCase
import pl.pridaria.app.feature.privacy.interactors.NotificationSettingsUseCase
import pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase
import pl.pridaria.app.feature.user.GetCurrentUserRemoteConfigUseCase
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.textbar.TextBarHost

class PrivacyViewModel(
    private val navigator: Navigator,
    private val openLinkUseCase: OpenLinkUseCase,
    private val notificationSettingsUseCase: NotificationSettingsUseCase,
    private val getRemoteConfigUseCase: GetRemoteConfigUseCase,
    private val userStore: UserStore,
    private val textBarHost: TextBarHost,
    val appConfig: AppConfig,
    getCurrentUserRemoteConfigUseCase: GetCurrentUserRemoteConfigUseCase,
) : PridariaViewModel() {
    /**
     * Every change goes through update, which is atomic, so setting one flag keeps the values
     * other handlers set.
     */
    private val _viewState = MutableStateFlow(PrivacyViewState())
    val viewState: StateFlow<PrivacyViewState> = _viewState.asStateFlow()

    init {
        // This runs once per instance. A failed result leaves the flag at its default false, and a
        // null success value also yields false.
        getCurrentUserRemoteConfigUseCase.invoke(UseCaseScope.ViewModel(this), Unit) { result ->
            if (result.isSuccess) {
                _viewState.update {
                    it.copy(
                        isMarketingConsentsEnabled = result.getOrNull()?.isMarketingConsentsEnabled ?: false,
                    )
                }
            }
        }
    }

    private fun openNotificationSettings() = notificationSettingsUseCase.invoke()

    private fun openPrivacyPolicy() {
        val config = MapState.configs
        if (config.isEmpty()) {
            // With nothing cached, the code fetches the user's domain config and opens its privacy
            // URL, or shows a generic error when the result holds no value.
            getRemoteConfigUseCase(
                UseCaseScope.ViewModel(this),
                userStore.domain(),
            ) { result ->
                val b = result.getOrNull()
                b?.let {
                    openLinkUseCase(b.urlPrivacy)
                } ?: run {
                    textBarHost.showGenericError()
                }
            }
        } else {
            // For example, one cached brand opens its urlPrivacy at once, while two brands set
            // isShowPickerForPrivacyUrl and wait for a selection or hide action.
            if (config.size == 1) {
                openLinkUseCase(config.first().urlPrivacy)
            } else
                // Several brands configured: let the user pick one.
                _viewState.update { it.copy(isShowPickerForPrivacyUrl = true) }
        }
    }

    /**
     * This follows openPrivacyPolicy step for step, using urlTerms and the terms picker flag
     * instead.
     */
    private fun openTerms() {
        val config = MapState.configs
        if (config.isEmpty()) {
            getRemoteConfigUseCase(
                UseCaseScope.ViewModel(this),
                userStore.domain(),
            ) { result ->
                val b = result.getOrNull()
                b?.let {
                    openLinkUseCase(b.urlTerms)
                } ?: run {
                    textBarHost.showGenericError()
                }
            }
        } else {
            if (config.size == 1) {
                openLinkUseCase(config.first().urlTerms)
            } else
                // Several brands configured: let the user pick one.
                _viewState.update { it.copy(isShowPickerForTermsUrl = true) }
        }
    }

    /**
     * The when covers every PrivacyUiAction case, so a new case needs a branch here.
     */
    fun onUiAction(action: PrivacyUiAction) {
        when (action) {
            PrivacyUiAction.OnOpenNotificationSettings -> openNotificationSettings()
            PrivacyUiAction.OnOpenConsentEditing -> navigator.navigate(NavigationCommand.Consents)
            PrivacyUiAction.OnGoBack -> navigator.goBack()
            PrivacyUiAction.OnOpenPrivacyPolicy -> openPrivacyPolicy()
            PrivacyUiAction.OnOpenTerms -> openTerms()
            // Hiding a picker only resets its flag and opens no link.
            PrivacyUiAction.OnHideBrandPicketForTermsUrl -> _viewState.update {
                it.copy(
                    isShowPickerForTermsUrl = false,
                )
            }
            PrivacyUiAction.OnHideBrandPicketForPrivacyUrl -> _viewState.update {
                it.copy(
                    isShowPickerForPrivacyUrl = false,
                )
            }
            is PrivacyUiAction.OnBrandForPrivacyUrlSelected -> {
                // The picker is cleared before the link opens, so it does not stay visible after a
                // choice.
                _viewState.update { it.copy(isShowPickerForPrivacyUrl = false) }
                openLinkUseCase(action.brand.urlPrivacy)
            }
            is PrivacyUiAction.OnBrandForTermsUrlSelected -> {
                _viewState.update { it.copy(isShowPickerForTermsUrl = false) }
                openLinkUseCase(action.brand.urlTerms)
            }
        }
    }
}
