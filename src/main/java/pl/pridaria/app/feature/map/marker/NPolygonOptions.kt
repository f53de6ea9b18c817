/*
 * Pairs polygon options, held untyped as Any, with a string tag.
 */
package pl.pridaria.app.feature.map.marker

data class NPolygonOptions(val polygonOptions: Any, val tag: String)
