/*
 * Pairs a domain string with its NPolygon for a chosen flexzone.
 */
package pl.pridaria.app.feature.map.marker

data class SelectedFlexzone(val domain: String, val polygon: NPolygon)
