/*
 * Immutable drawer screen state holding the icon, the version label and one picker visibility flag
 * for each link type.
 */
package pl.pridaria.app.feature.drawer

data class DrawerViewState(
    val drawerIcon: Int? = null,
    val version: String,

    val isShowPickerForPriceUrl: Boolean = false,
    val isShowPickerForHowToUrl: Boolean = false,
    val isShowPickerForNewsUrl: Boolean = false,
)
