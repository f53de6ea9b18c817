package pl.pridaria.app.feature.login.data

/**
 * The steps of the login screen, in the order LoginViewModel.LOGIN_SEQUENCE walks them.
 */
sealed class LoginStep {
    data object PhoneNumber : LoginStep()
    data object SmsCode : LoginStep()
}
