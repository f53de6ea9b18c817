/*
 * Wraps a nullable SelectedFlexzone; equality compares the inner domain and polygon.
 */
package pl.pridaria.app.feature.map.marker

data class SelectedMapFlexzone(val flexzone: SelectedFlexzone?)
