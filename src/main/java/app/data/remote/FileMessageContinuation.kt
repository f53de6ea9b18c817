/*
 * Uploads a local file first, then posts the resulting URL to the conversation with
 * SendFileMutation and maps the returned payload to a Message.File. uploadFile turns the
 * callback-based HTTP call into a suspend function. It passes the continuation to
 * FileUploadResponseHandler on the enqueued call, so the coroutine stays suspended until it is
 * resumed from that handler, failed in the setup step, or cancelled.
 */
package app.data.remote

import callback.FileUploadResponseHandler
import com.google.android.gms.internal.measurement.C1_2
import app.chat.graphql.SendFileMutation
import kotlinx.coroutines.suspendCancellableCoroutine
import model.Message
import model.MimeType
import result.UploadResult
import upload.FileUploader
import java.io.File

internal class FileMessageContinuation(
    private val repository: ScopeProvider,
    private val conversationId: String,
    private val fileName: String,
    private val file: File,
    private val uploadParams: MimeType,
    private val mimeType: String,
    private val userId: String,
) {

    suspend operator fun invoke(): Message.File = with(repository) {
        // The upload must complete before the mutation is built, because the mutation carries the
        // URL from the upload result.
        val url = uploadFile()
        val fileUrlResponse = C1_2.b(
            apolloClientProvider.get(),
            SendFileMutation(conversationId, url.url),
        )

        // Throws if the mapper returns null or a Message type other than File.
        apolloObjectsMapper.mapToMessage(fileUrlResponse.sendFile.payload, userId) as Message.File
    }

    private suspend fun uploadFile(): UploadResult = with(repository) {
        // runCatching stops an exception from building or enqueueing the request from escaping
        // this block, so the error reaches the continuation instead.
        suspendCancellableCoroutine { continuation ->
            val result = runCatching {
                val request = FileUploader.createUploadRequest(
                    fileUrlProvider,
                    conversationId,
                    fileName,
                    uploadParams,
                    file,
                    mimeType,
                )
                val handler = FileUploadResponseHandler(continuation, fileUrlProvider, false)
                fileUrlProvider.httpClient.b(request).also { it.e(handler) }
            }
            // Building or enqueueing the upload call failed: fail the coroutine.
            result.exceptionOrNull()?.let { t8.l_2.i(continuation, it) }

            // Keep the enqueued call so it can be cancelled together with the coroutine.
            val call = result.getOrNull()
            // Registered even when setup failed. In that case call is null, and cancellation does
            // nothing.
            continuation.invokeOnCancellation { call?.cancel() }
        }
    }
}
