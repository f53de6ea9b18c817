/*
 * Attachment source variant holding a phone number as text.
 */
package app.chat

data class PhoneApp(
    val phoneNumber: String
) : AttachmentSource()
