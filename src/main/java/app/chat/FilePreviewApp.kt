/*
 * Attachment source carrying a content URI and its MIME type.
 */
package app.chat

import s.ContentUri

data class FilePreviewApp(
    val contentUri: ContentUri,
    val mimeType: String
) : AttachmentSource()
