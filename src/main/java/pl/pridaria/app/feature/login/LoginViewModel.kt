/*
 * Drives a two-step phone login: a phone number is validated before the flow moves to the SMS code
 * step, and the entered code is then sent with the number to log in. All screen state lives in one
 * immutable LoginViewState in a StateFlow, and each change replaces it with a copy. UI events
 * arrive through onUiAction. Use cases run in the view model's scope and report back through
 * callbacks that either update the state or show messages on the text bar host. A successful login
 * refreshes device data before stepping past the last step, which opens the map with a cleared
 * back stack.
 */
package pl.pridaria.app.feature.login

import android.content.res.Resources
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import pl.pridaria.api.model.RemoteConfigAppBrandsListEntry
import pl.pridaria.app.R
import pl.pridaria.app.common.config.AppConfig
import pl.pridaria.app.common.config.Flavor
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.common.utils.Country
import pl.pridaria.app.common.utils.runSafely
import pl.pridaria.app.domain.rent.RentInfoSource
import pl.pridaria.app.feature.login.data.LoginAttemptResult
import pl.pridaria.app.feature.login.data.LoginScreenData
import pl.pridaria.app.feature.login.data.LoginStep
import pl.pridaria.app.feature.login.data.PhoneNumberForm
import pl.pridaria.app.feature.login.data.RecoverPinResult
import pl.pridaria.app.feature.login.usecase.LoginUseCase
import pl.pridaria.app.feature.login.usecase.RecoverPinUseCase
import pl.pridaria.app.feature.login.usecase.ValidatePhoneNumberUseCase
import pl.pridaria.app.feature.map.usecase.GetBrandsListUseCase
import pl.pridaria.app.feature.profile.usecase.UpdateUserLanguageUseCase
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.push.CheckPushTokenUseCase
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.BackButtonDispatcher
import pl.pridaria.app.ui.components.textbar.TextBarHost
import pl.pridaria.app.ui.components.textbar.Type

@HiltViewModel
class LoginViewModel @Inject internal constructor(
    private val navigator: Navigator,
    private val recoverPinUseCase: RecoverPinUseCase,
    private val loginUseCase: LoginUseCase,
    private val textBarHost: TextBarHost,
    private val resources: Resources,
    val appConfig: AppConfig,
    private val validatePhoneNumberUseCase: ValidatePhoneNumberUseCase,
    private val checkPushTokenUseCase: CheckPushTokenUseCase,
    private val updateUserLanguageUseCase: UpdateUserLanguageUseCase,
    private val getBrandsListUseCase: GetBrandsListUseCase,
    private val rentInfoSource: RentInfoSource,
) : PridariaViewModel(),
    BackButtonDispatcher by BackButtonDispatcher.Default() {

    companion object {
        /**
         * Back and forward move by index in this ordered list, and moving past either end leaves
         * the login flow.
         */
        private val LOGIN_SEQUENCE = listOf(LoginStep.PhoneNumber, LoginStep.SmsCode)
    }

    /**
     * Resolved once from the configured default country code and used as the form's starting
     * country.
     */
    private val defaultCountry =
        Country.byCode(countryCode = appConfig.defaultCountryCode)

    /**
     * Starts on the PhoneNumber step with no error and the brand selector hidden, from the
     * LoginViewState defaults.
     */
    private val _viewState = MutableStateFlow(
        LoginViewState(
            phoneNumberForm = PhoneNumberForm(
                defaultCountry = defaultCountry
            )
        )
    )
    val viewState = _viewState.asStateFlow()

    fun init(loginScreenData: LoginScreenData) {
        // Calls into the form held by the current state without replacing the state, so this call
        // itself emits no new value to collectors.
        _viewState.value.phoneNumberForm.setLoginScreenData(loginScreenData)
    }

    private fun finish() {
        // Clearing the back stack leaves a single Map entry rather than stacking another.
        navigator.navigate(
            navigationCommand = NavigationCommand.Map,
            clearBackstack = true
        )
    }

    private fun navigateBack() {
        // From SmsCode (index 1) the step returns to PhoneNumber. From PhoneNumber (index 0) the
        // navigator pops the screen instead. A step missing from the list gives -1, which also
        // leads to goBack.
        val currentTabIndex = LOGIN_SEQUENCE.indexOf(viewState.value.step)

        if (currentTabIndex - 1 >= 0) {
            _viewState.update { state ->
                state.copy(step = LOGIN_SEQUENCE[currentTabIndex - 1])
            }
        } else {
            navigator.goBack()
        }
    }

    private fun navigateForward() {
        // From PhoneNumber (0) the step moves to SmsCode (1). From SmsCode, 1 + 1 equals the list
        // size 2, so finish() runs.
        val currentTabIndex = LOGIN_SEQUENCE.indexOf(viewState.value.step)

        if (currentTabIndex + 1 < LOGIN_SEQUENCE.size) {
            _viewState.update { state ->
                state.copy(step = LOGIN_SEQUENCE[currentTabIndex + 1])
            }
        } else {
            finish()
        }
    }

    private fun onPhoneNumberChanged() {
        // Clears the flag set by a failed submit as soon as the number is edited, so the error
        // does not linger.
        _viewState.update { state ->
            state.copy(phoneIsInvalid = false)
        }
    }

    private fun onResendSmsClick() {
        // Only Veturilo sends directly with its own domain. Pridaria and every other flavor first
        // load brands, and the user's pick later reaches resendSms through
        // OnResendSmsBrandSelected.
        when (appConfig.flavor) {
            Flavor.Pridaria -> {
                showResetSmsBrandSelector()
            }

            Flavor.Veturilo -> {
                resendSms(appConfig.flavor.domain)
            }

            else -> showResetSmsBrandSelector()
        }
    }

    /**
     * The brand goes in as the domain, with the phone number reduced to digits only. The outcome
     * arrives in onResendSmsResult.
     */
    private fun resendSms(brand: String) {
        recoverPinUseCase.invoke(
            scope = UseCaseScope.ViewModel(this),
            params =
            RecoverPinUseCase.Params(
                phoneNumber = _viewState.value.phoneNumberForm.digitsOnly(),
                domain = brand
            ),
            callback = ::onResendSmsResult
        )
    }

    private fun onResendSmsResult(result: Result<RecoverPinResult?>) {
        result.onSuccess {
            when (it) {
                RecoverPinResult.Success -> showForgottenPinSuccessMessage()
                RecoverPinResult.LimitReached -> showAttemptsLimitReachedMessage()
                // A successful but null result is treated the same as an explicit Failure.
                RecoverPinResult.Failure, null -> textBarHost.showGenericError()
            }
        }
        result.onFailure { textBarHost.showGenericError() }
    }

    private fun showForgottenPinSuccessMessage() {
        textBarHost.show(resources.getString(R.string.reset_pin_success), Type.Success)
    }

    private fun showAttemptsLimitReachedMessage() {
        textBarHost.showError(R.string.reset_pin_forgot_password_limit)
    }

    private fun showResetSmsBrandSelector() {
        getBrandsListUseCase.invoke(
            scope = UseCaseScope.ViewModel(this),
            params = null,
            callback = ::onBrandsLoaded
        )
    }

    private fun onBrandsLoaded(result: Result<List<RemoteConfigAppBrandsListEntry>?>) {
        // Only a non-null list opens the selector, and an empty list still opens it. A null
        // success does nothing, and a failure shows a generic error.
        result.getOrNull()?.let { brand ->
            _viewState.update { state ->
                state.copy(isShowResetSmsBrandSelector = true, brands = brand)
            }
        }
        result.onFailure { textBarHost.showGenericError() }
    }

    private fun submitPhoneNumber() {
        // An invalid number keeps the current step and raises phoneIsInvalid until the number
        // changes.
        if (validatePhoneNumberUseCase(viewState.value.phoneNumberForm)) {
            navigateForward()
        } else {
            _viewState.update { state ->
                state.copy(phoneIsInvalid = true)
            }
        }
    }

    /**
     * Unlike resendSms, this sends full() rather than digits only. It is public, so it can also be
     * called outside onUiAction.
     */
    fun login(code: String) {
        loginUseCase.invoke(
            scope = UseCaseScope.ViewModel(this),
            params =
                LoginUseCase.Params(
                    phoneNumber = viewState.value.phoneNumberForm.full(),
                    pin = code
                ),
            callback = ::onLoginResult
        )
    }

    private fun onLoginResult(result: Result<LoginAttemptResult?>) {
        // Only WrongPin gets a specific message. Failures, null results and any other result type
        // fall back to the generic error.
        if (result.isFailure) {
            textBarHost.showGenericError()
        } else {
            when (result.getOrNull()) {
                is LoginAttemptResult.Success -> updateDeviceDataAndMoveForward()
                is LoginAttemptResult.WrongPin -> textBarHost.showError(R.string.wrong_login_code)
                else -> textBarHost.showGenericError()
            }
        }
    }

    private fun updateDeviceDataAndMoveForward() {
        // These calls run in order in one coroutine, so navigateForward runs only after the
        // language update, the push token check and the caching have returned.
        viewModelScope.runSafely {
            updateUserLanguageUseCase()
            checkPushTokenUseCase()
            rentInfoSource.cacheRecentlyFinishedOnLogin()
            navigateForward()
        }
    }

    fun onUiAction(action: LoginUiAction) {
        when (action) {
            is LoginUiAction.OnBackClicked -> navigateBack()
            is LoginUiAction.OnSubmitPhoneNumber -> submitPhoneNumber()
            is LoginUiAction.OnLogin -> login(action.code)
            is LoginUiAction.OnResendSms -> onResendSmsClick()
            is LoginUiAction.OnPhoneNumberChanged -> onPhoneNumberChanged()

            is LoginUiAction.OnHideResetSmsBrandSelector -> {
                _viewState.update { state ->
                    state.copy(isShowResetSmsBrandSelector = false)
                }
            }

            is LoginUiAction.OnResendSmsBrandSelected -> {
                // Picking a brand hides the selector, as dismissing it does.
                _viewState.update { state -> state.copy(isShowResetSmsBrandSelector = false) }
                // The selected entry's brandUid becomes the domain of the recovery request.
                resendSms(action.brand.brandUid)
            }
        }
    }
}
