/*
 * Lists the user events the privacy screen sends to PrivacyViewModel.onUiAction. Object cases
 * carry no data, and the two brand-selected cases carry the RemoteConfigBrand whose URL should be
 * opened.
 */
package pl.pridaria.app.feature.privacy

import pl.pridaria.api.model.RemoteConfigBrand

sealed class PrivacyUiAction {
    data object OnOpenNotificationSettings : PrivacyUiAction()

    data object OnOpenConsentEditing : PrivacyUiAction()

    data object OnOpenPrivacyPolicy : PrivacyUiAction()

    data object OnOpenTerms : PrivacyUiAction()

    data object OnGoBack : PrivacyUiAction()

    data class OnBrandForPrivacyUrlSelected(val brand: RemoteConfigBrand) : PrivacyUiAction()

    data class OnBrandForTermsUrlSelected(val brand: RemoteConfigBrand) : PrivacyUiAction()

    data object OnHideBrandPicketForPrivacyUrl : PrivacyUiAction()

    data object OnHideBrandPicketForTermsUrl : PrivacyUiAction()
}
