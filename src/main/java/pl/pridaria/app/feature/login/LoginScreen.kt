/*
 * Shows the login flow. LoginScreen gets a Hilt-provided LoginViewModel, collects its view state
 * and sends every UI action back to the view model's onUiAction. LoginScreenContent draws an app
 * bar and cross-fades between the phone-number and SMS-code views according to the current step. A
 * brand-picker bottom sheet is drawn on top when the state flag asks for it. Incoming screen data
 * is passed to the view model's init whenever that data changes.
 */
package pl.pridaria.app.feature.login

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import androidx.hilt.navigation.compose.hiltViewModel

import pl.pridaria.app.R
import pl.pridaria.app.common.utils.Country
import pl.pridaria.app.feature.login.data.LoginScreenData
import pl.pridaria.app.feature.login.data.LoginStep
import pl.pridaria.app.feature.login.data.PhoneNumberForm
import pl.pridaria.app.feature.login.view.PhoneNumberView
import pl.pridaria.app.feature.login.view.SmsCodeView
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.brandpicker.BrandPickerSmsResetBottomSheet
import pl.pridaria.app.ui.utils.PreviewColumn

@Composable
public fun LoginScreen(data: LoginScreenData?) {
  val viewModel: LoginViewModel = hiltViewModel()
  // collectAsState makes this screen recompose on each new state, and .value reads the current
  // snapshot.
  val viewState: LoginViewState = viewModel.viewState.collectAsState().value
  // Both the selection and the dismiss callbacks become actions, so the sheet stays visible until
  // the view model clears this flag in a new state.
  if (viewState.isShowResetSmsBrandSelector) {
    BrandPickerSmsResetBottomSheet(
        { viewModel.onUiAction(LoginUiAction.OnResendSmsBrandSelected(it)) },
        viewState.brands,
        { viewModel.onUiAction(LoginUiAction.OnHideResetSmsBrandSelector) })
  }
  // Keyed on data, so the effect runs again only when a different data value arrives, not on every
  // recomposition; a null value skips init.
  LaunchedEffect(data) {
    if (data != null) {
      viewModel.init(data)
    }
  }
  LoginScreenContent(viewState, viewModel::onUiAction)
}

@Composable
public fun LoginScreenContent(viewState: LoginViewState, onUiAction: Function1<LoginUiAction, Unit>) {
  Column(
    modifier = Modifier.fillMaxSize().systemBarsPadding().imePadding(),
  ) {
    AppBar(title = stringResource(R.string.feature_login),
        onBack = { onUiAction(LoginUiAction.OnBackClicked) })
    // The transition is keyed on the step value, so a change from PhoneNumber to SmsCode animates
    // the swap between the two views.
    Crossfade(
      targetState = viewState.step,
      label = "",
    ) { it: LoginStep ->
      when (it) {
        is LoginStep.PhoneNumber -> {
          PhoneNumberView(viewState, onUiAction)
        }
        is LoginStep.SmsCode -> {
          SmsCodeView(viewState, onUiAction)
        }
      }
    }
  }
}

@Preview
@Composable
internal fun LoginScreenContentPreview() {
  // Builds a state with only a phone-number form and a no-op action handler, so interactions in
  // the preview do nothing.
  PreviewColumn(content = {
    val viewState: LoginViewState = LoginViewState(
      phoneNumberForm = PhoneNumberForm(defaultCountry = Country(
          name = "Poland",
          code = "PL",
          phoneCode = 48,
          emojiFlag = "\ud83c\udde8\ud83c\uddea",
        )),
    )
    LoginScreenContent(viewState, {})
  })
}
