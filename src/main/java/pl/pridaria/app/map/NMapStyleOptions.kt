/*
 * Wraps a map style object in a data class that holds it as Any.
 */
package pl.pridaria.app.map

data class NMapStyleOptions constructor(
    val mapStyleOptions: Any
)
