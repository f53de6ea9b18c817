package app.chat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log

/**
 * A place outside the chat that a tap leads to: a web page, or an attachment's app (AttachmentSource).
 */
abstract class ChatEvent : ChatViewModel.Navigation() {
    override fun navigate(activity: Activity) {
        val intent = when (this) {
            is WebBrowser -> Intent(Intent.ACTION_VIEW, Uri.parse(url))
            is Gallery -> Intent(Intent.ACTION_VIEW, Uri.parse(imageUrl))
            is VideoApp -> Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*")
            is PhoneApp -> Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
            is FilePreviewApp -> Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(contentUri.uri), mimeType)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            else -> return
        }
        runCatching { activity.startActivity(intent) }
            .onFailure { Log.d("PriledexSdk", "no activity for ${intent.data}", it) }
    }
}

/** An app that shows an attachment: the gallery, a video player or the dialer. */
abstract class AttachmentSource : ChatEvent()
