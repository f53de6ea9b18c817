/*
 * Sends a lost-bike report, optionally with a picture. The picked image Uri is copied into app
 * files and resized, then the result goes to asMultiPartBody with its file name and is passed with
 * the number, address, message and location to the repository. The response becomes a
 * ReportLostBikeResult. Temporary files are removed in a finally block whether the request
 * succeeds or throws.
 */
package pl.pridaria.app.feature.report.usecase

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import okhttp3.RequestBody.Companion.asRequestBody
import pl.pridaria.app.common.image.ResizeImageUseCase
import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.ReportRepository
import pl.pridaria.app.feature.report.data.ReportLost
import pl.pridaria.app.feature.report.domain.ReportLostBikeDataMapper
import pl.pridaria.app.feature.report.domain.ReportLostBikeResult
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

internal class ReportLostBikeUseCase(
    private val reportRepository: ReportRepository,
    private val mapper: ReportLostBikeDataMapper,
    private val resizeImageUseCase: ResizeImageUseCase,
    private val context: Context,
) : BaseUseCase<ReportLost, ReportLostBikeResult>() {

    override suspend fun run(lost: ReportLost): ReportLostBikeResult {
        // The copy is made before the try block, so it is deleted in finally only once resizing or
        // the request has started.
        val copy = lost.image?.let(::toFile)
        var file: File? = null
        try {
            file = copy?.let { resizeImageUseCase.invoke(it) }
            val image = file?.let { asMultiPartBody(it.name, it.asRequestBody()) }
            return reportRepository.reportLost(
                lost.number,
                lost.address,
                lost.message,
                lost.locationPoint,
                image
            ).let(mapper::map)
        } finally {
            // The copy and the resized file are deleted separately, since resizing may produce a
            // different file than the copy.
            copy?.delete()
            file?.delete()
        }
    }

    private fun toFile(uri: Uri): File {
        // When the resolver reports no type, text/plain is used, which maps to UNSUPPORTED and
        // then Type.UNKNOWN, so the copy gets no extension.
        val mediaType = getMediaType(uri) ?: MIME_TYPE_PLAIN
        return copyToInternalFiles(uri, context, mediaType.toMediaType().toType())
    }

    /**
     * Only existence and byte length are compared against the provider's SIZE column; a matching
     * length is treated as the same content.
     */
    private fun isTheSameAs(uri: Uri, context: Context, file: File) =
        file.exists() && file.length() == getFileSize(context.contentResolver, uri)

    private fun getFileSize(contentResolver: ContentResolver, uri: Uri): Long {
        contentResolver.query(uri, null, null, null, null)?.use {
            val columnIndex = it.getColumnIndex(OpenableColumns.SIZE)
            // Returns 0 when the cursor has no rows, and the line after it returns 0 when the
            // query returns null.
            return if (it.moveToFirst()) it.getLong(columnIndex) else 0L
        }
        return 0L
    }

    private fun getMediaType(uri: Uri): String? {
        return context.contentResolver?.getType(uri)
    }

    /**
     * A random UUID name means the target normally does not exist yet, so isTheSameAs is false and
     * the content is copied.
     */
    private fun copyToInternalFiles(uri: Uri, context: Context, type: Type): File = getLocalFile(uri, context, false, type, UUID.randomUUID().toString())

    private fun getLocalFile(uri: Uri, context: Context, isCached: Boolean, type: Type, key: String): File {
        val file = getFile(context, isCached, key, type)
        if (!isTheSameAs(uri, context, file)) {
            // A null stream from the resolver leaves no file written, but its File object is still
            // returned.
            context.contentResolver.openInputStream(uri)
                ?.use { input ->
                    FileOutputStream(file).use { output ->
                        val buffer = ByteArray(4096)
                        // Copies in 4096-byte chunks until read returns -1 at the end of the
                        // stream.
                        while (true) {
                            val read = input.read(buffer)
                            if (read == -1) break
                            output.write(buffer, 0, read)
                        }
                        output.flush()
                    }
                }
        }
        return file
    }

    private fun getFile(context: Context, isCached: Boolean, key: String, type: Type): File {
        // isCached picks cacheDir over filesDir; the only caller here passes false.
        val directory = if (isCached) context.cacheDir else context.filesDir
        // For example, a UUID key with Type.PHOTO gives filesDir/<uuid>.jpg.
        return File(directory, key + type.getExtension())
    }

}
