/*
 * Attachment source variant holding a single video URL string.
 */
package app.chat

data class VideoApp(
    val url: String
) : AttachmentSource()
