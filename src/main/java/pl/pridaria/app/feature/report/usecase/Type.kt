/*
 * Three kinds: photo, video, and unknown for anything else.
 */
package pl.pridaria.app.feature.report.usecase

enum class Type {
    PHOTO,
    VIDEO,
    UNKNOWN,
}
