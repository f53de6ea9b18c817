/*
 * Streams the content behind an Android Uri as an OkHttp request body without loading it into
 * memory first, and offers helpers that read a Uri's display name and MIME type. The content type
 * comes from getMimeType and is dropped when OkHttp cannot parse it. writeTo opens a fresh stream
 * from the ContentResolver on each call, so writing the body again reads the Uri again.
 */
package pl.pridaria.app.feature.report.usecase

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import java.io.File
import java.util.Locale

class InputStreamRequestBody(private val context: Context, private val uri: Uri) : RequestBody() {

    override fun contentType(): MediaType? {
        return getMimeType(context, uri)?.let {
            try {
                it.toMediaType()
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }

    /**
     * A length of -1 tells OkHttp the size is unknown, so the body is sent without a fixed
     * Content-Length.
     */
    override fun contentLength(): Long = -1 // Length is unknown

    override fun writeTo(sink: BufferedSink) {
        // The !! throws if the resolver returns no stream; only the source is closed by use, while
        // the sink stays open for OkHttp.
        context.contentResolver.openInputStream(uri)!!.source().use { sink.writeAll(it) }
    }

    companion object {
        /**
         * Extract the file name from a Uri.
         *
         * @param context The context.
         * @param uri The Uri to query.
         */
        fun getFileName(context: Context, uri: Uri): String? {
            return when (uri.scheme) {
                ContentResolver.SCHEME_CONTENT -> {
                    val contentResolver = context.contentResolver
                    getCursorContent(uri, contentResolver)
                }
                // For file uris the name is the last path segment, e.g. /sdcard/a/b.jpg gives
                // b.jpg; a null or empty path yields null.
                ContentResolver.SCHEME_FILE -> uri.path?.takeIf { it.isNotEmpty() }?.let { File(it).name }
                else -> null
            }
        }

        private fun getCursorContent(uri: Uri, contentResolver: ContentResolver): String? {
            // Any exception thrown while querying or reading the cursor becomes null through
            // runCatching, as does an empty cursor.
            return runCatching {
                contentResolver.query(uri, null, null, null, null)?.use {
                    val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (it.moveToFirst()) it.getString(nameIndex) else null
                }
            }.getOrNull()
        }

        /**
         * Returns the MIME Type of a given Uri.
         *
         * @param context The context.
         * @param uri The Uri to query.
         */
        fun getMimeType(context: Context, uri: Uri): String? {
            return when (uri.scheme) {
                ContentResolver.SCHEME_CONTENT -> context.contentResolver.getType(uri)
                ContentResolver.SCHEME_FILE -> MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase(Locale.US))
                else -> null
            }
        }
    }
}
