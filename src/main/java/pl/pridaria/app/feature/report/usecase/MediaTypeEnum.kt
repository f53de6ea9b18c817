/*
 * Three media kinds: photo, video, and anything unsupported.
 */
package pl.pridaria.app.feature.report.usecase

enum class MediaType {
    PHOTO,
    VIDEO,
    UNSUPPORTED,
}
