package files

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

/** A file the user picked to send: its content uri, name, type and size in bytes. */
data class Attachment(val uri: String, val fileName: String?, val mimeType: String?, val size: Long?)

/** Reads name, type and size of a picked file; null when the uri cannot be read. */
fun createAttachment(context: Context, uri: String): Attachment? = runCatching {
    val parsed = Uri.parse(uri)
    val resolver = context.contentResolver
    var fileName: String? = null
    var size: Long? = null
    resolver.query(parsed, null, null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
            if (nameIndex >= 0) fileName = cursor.getString(nameIndex)
            if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) size = cursor.getLong(sizeIndex)
        }
    }
    Attachment(uri, fileName ?: parsed.lastPathSegment, resolver.getType(parsed), size)
}.getOrNull()

/** The content type of a chat server file type (File.type: JPEG, PNG, GIF, MP4 or PDF). */
fun mimeTypeOf(fileType: String?): String? = when (fileType) {
    "JPEG" -> "image/jpeg"
    "PNG" -> "image/png"
    "GIF" -> "image/gif"
    "MP4" -> "video/mp4"
    "PDF" -> "application/pdf"
    else -> null
}
