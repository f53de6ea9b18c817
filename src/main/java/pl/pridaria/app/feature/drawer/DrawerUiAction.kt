/*
 * Gathers the drawer's UI actions into one sealed hierarchy: argument-free actions are singleton
 * data objects, while the three brand selections are data classes carrying a RemoteConfigBrand.
 */
package pl.pridaria.app.feature.drawer

import pl.pridaria.api.model.RemoteConfigBrand

/**
 * Because the class is sealed, a when expression over DrawerUiAction can cover every subtype
 * without an else branch.
 */
sealed class DrawerUiAction {

    data object OnProfile : DrawerUiAction()

    data object OnWallet : DrawerUiAction()

    data object OnHistory : DrawerUiAction()

    data object OnHowto : DrawerUiAction()

    data object OnPricing : DrawerUiAction()

    data object OnNews : DrawerUiAction()

    data object OnContact : DrawerUiAction()

    data object OnPrivacy : DrawerUiAction()

    data object OnHideBrandPicketForHowtoUrl : DrawerUiAction()

    data object OnHideBrandPicketForPriceUrl : DrawerUiAction()

    data object OnHideBrandPicketForNewsUrl : DrawerUiAction()

    /**
     * Data-class equality compares only brand, so two selections of the same brand are equal.
     */
    data class OnBrandForHowtoUrlSelected(
        val brand: RemoteConfigBrand
    ) : DrawerUiAction()

    data class OnBrandForPriceUrlSelected(
        val brand: RemoteConfigBrand
    ) : DrawerUiAction()

    data class OnBrandForNewsUrlSelected(
        val brand: RemoteConfigBrand
    ) : DrawerUiAction()

}
