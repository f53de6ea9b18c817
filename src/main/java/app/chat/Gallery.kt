/*
 * Attachment source variant holding only an image URL string.
 */
package app.chat

data class Gallery(
    val imageUrl: String
) : AttachmentSource()
