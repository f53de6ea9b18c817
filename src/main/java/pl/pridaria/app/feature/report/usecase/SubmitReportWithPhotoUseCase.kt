/*
 * Submits a problem report with an optional photo. The photo uri is copied into the app's internal
 * files directory under a random name and passed through the resize use case. The resized file is
 * then sent as a multipart part along with the report's problems, number and message, and the
 * mapper turns the response into the feature result. Both files are deleted afterwards, whether
 * the submission succeeds or throws.
 */
package pl.pridaria.app.feature.report.usecase

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import pl.pridaria.app.common.image.ResizeImageUseCase
import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.ReportRepository
import pl.pridaria.app.feature.report.data.ReportWithPhoto
import pl.pridaria.app.feature.report.domain.ReportBikeDataMapper
import pl.pridaria.app.feature.report.domain.ReportBikeResult
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import okhttp3.RequestBody.Companion.asRequestBody

internal class SubmitReportWithPhotoUseCase(
    private val reportRepository: ReportRepository,
    private val mapper: ReportBikeDataMapper,
    private val resizeImageUseCase: ResizeImageUseCase,
    private val context: Context,
) : BaseUseCase<ReportWithPhoto, ReportBikeResult>() {
    override suspend fun run(photo: ReportWithPhoto): ReportBikeResult {
        // The copy happens before the try, so a failure while copying skips the cleanup. A null
        // image means no photo part is sent.
        val source = photo.image?.toFile()
        // It is declared outside the try so that the finally block can still delete it when the
        // upload fails.
        var resized: File? = null
        return try {
            resized = source?.let { resizeImageUseCase(it) }
            mapper.map(
                reportRepository.reportProblemWithPhoto(
                    photo.problems,
                    photo.number,
                    photo.message,
                    resized?.let { file -> asMultiPartBody(file.name, file.asRequestBody()) },
                ),
            )
        } finally {
            // This runs on both success and failure. With no image, both values are null and
            // nothing is deleted.
            source?.delete()
            resized?.delete()
        }
    }

    private fun Uri.toFile(): File = copyToInternalFiles(context, toType())

    private fun Uri.copyToInternalFiles(context: Context, type: Type): File =
        getLocalFile(context, cache = false, type = type, uuid())

    // Copies the content behind the uri into the file unless a file of the same size is already there
    private fun Uri.getLocalFile(context: Context, cache: Boolean, type: Type, uuid: String): File {
        val file = getFile(context, cache, uuid, type)
        if (!isTheSameAs(file, context)) {
            // If the resolver gives no stream, nothing is written, yet the file is still returned.
            context.contentResolver.openInputStream(this)?.use { input ->
                FileOutputStream(file).use { fileOut ->
                    val buffer = ByteArray(4096)
                    while (true) {
                        val read = input.read(buffer)
                        // read returns -1 at the end of the stream. Only the bytes actually read
                        // are written, so the last partial buffer adds no extra bytes.
                        if (read == -1) break
                        fileOut.write(buffer, 0, read)
                    }
                    fileOut.flush()
                }
            }
        }
        return file
    }

    private fun Uri.isTheSameAs(file: File, context: Context): Boolean =
        file.exists() && file.length() == getFileSize(context.contentResolver, this)

    private fun getFileSize(resolver: ContentResolver, uri: Uri): Long =
        resolver.query(uri, null, null, null, null)?.use { cursor ->
            val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
            // A null cursor or a cursor with no rows gives 0.
            if (cursor.moveToFirst()) cursor.getLong(sizeIndex) else 0L
        } ?: 0L

    private fun getFile(context: Context, cache: Boolean, uid: String, type: Type): File {
        val directory: File = if (cache) context.cacheDir else context.filesDir
        return File(directory, uid + type.getExtension())
    }

    private fun uuid(): String = UUID.randomUUID().toString()

    /**
     * When the resolver reports no type for the uri, text/plain is used instead.
     */
    private fun Uri.toType(): Type = (getMediaType() ?: "text/plain").toMediaType().toType()

    private fun Uri.getMediaType(): String? = context.contentResolver?.getType(this)
}
