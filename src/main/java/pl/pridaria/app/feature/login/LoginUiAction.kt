/*
 * Lists the user actions the login screen sends to its view model. Most are payload-free objects;
 * OnLogin carries the entered code, and OnResendSmsBrandSelected carries the chosen brand.
 */
package pl.pridaria.app.feature.login

import pl.pridaria.api.model.RemoteConfigAppBrandsListEntry

public sealed class LoginUiAction {
  public data object OnBackClicked : LoginUiAction()

  public data object OnHideResetSmsBrandSelector : LoginUiAction()

  public data class OnLogin(
    public val code: String,
  ) : LoginUiAction()

  public data object OnPhoneNumberChanged : LoginUiAction()

  public data object OnResendSms : LoginUiAction()

  public data class OnResendSmsBrandSelected(
    public val brand: RemoteConfigAppBrandsListEntry,
  ) : LoginUiAction()

  public data object OnSubmitPhoneNumber : LoginUiAction()
}
