/*
 * Holds one boolean view-state flag, false by default and changed only through copy().
 */
package pl.pridaria.app.feature.contactcenter

data class ContactCenterViewState(
    val isShowPickerForCallNumber: Boolean = false
)
