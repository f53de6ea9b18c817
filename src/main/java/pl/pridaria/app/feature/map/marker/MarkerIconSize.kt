package pl.pridaria.app.feature.map.marker

/**
 * City shows only the city icons, Small draws points as dots and Normal draws full pins.
 */
enum class MarkerIconSize {
    City,
    Small,
    Normal;

    companion object {
        private const val CITY_MAX_ZOOM = 10
        private const val SMALL_MAX_ZOOM = 14

        fun byZoom(zoom: Int): MarkerIconSize = when {
            zoom <= CITY_MAX_ZOOM -> City
            zoom <= SMALL_MAX_ZOOM -> Small
            else -> Normal
        }
    }
}
