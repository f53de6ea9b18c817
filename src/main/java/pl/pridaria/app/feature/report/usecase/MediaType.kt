/*
 * Translates MIME strings into MediaType values, MediaType into Type, and Type into the file
 * extension that a copied report attachment gets.
 */
package pl.pridaria.app.feature.report.usecase

const val JPG = ".jpg"
const val MP4 = ".mp4"
const val MIME_TYPE_JPEG = "image/jpeg"
const val MIME_TYPE_PLAIN = "text/plain"
private const val PHOTO_START = "image/"
private const val VIDEO_START = "video/"

fun Type.getExtension(): String {
    return when (this) {
        Type.PHOTO -> JPG
        Type.VIDEO -> MP4
        else -> ""
    }
}

/**
 * Only the prefix is checked, so image/png maps to PHOTO just as image/jpeg does.
 */
fun String.toMediaType(): MediaType {
    return when {
        startsWith(PHOTO_START) -> MediaType.PHOTO
        startsWith(VIDEO_START) -> MediaType.VIDEO
        else -> MediaType.UNSUPPORTED
    }
}

fun MediaType.toType() = when (this) {
    MediaType.PHOTO -> Type.PHOTO
    MediaType.VIDEO -> Type.VIDEO
    else -> Type.UNKNOWN
}
