/*
 * Holds the picker visibility and marketing-consent flags, all false initially.
 */
package pl.pridaria.app.feature.privacy

data class PrivacyViewState(
    val isShowPickerForPrivacyUrl: Boolean = false,
    val isShowPickerForTermsUrl: Boolean = false,
    val isMarketingConsentsEnabled: Boolean = false
)
