/*
 * A closed set of events the contact screen sends to its view model, which handles them in one
 * exhaustive when.
 */
package pl.pridaria.app.feature.contactcenter

import pl.pridaria.api.model.RemoteConfigBrand

internal sealed class ContactCenterUiAction {
    data object OnCallUsClicked : ContactCenterUiAction()

    data class OnBrandForPhoneNumberSelected(val brand: RemoteConfigBrand) : ContactCenterUiAction()

    data object OnHideBrandPicketForPhoneNumber : ContactCenterUiAction()
}
