package pl.pridaria.app.feature.summary

/**
 * Text weight of a summary info row: Bold for titles, Normal for details.
 */
enum class InfoItemType {
    Normal,
    Bold,
}
