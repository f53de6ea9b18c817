package graphql

import app.chat.graphql.NewMessageSubscription
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

/**
 * A Message (the fragment of NewMessageSubscription.DOCUMENT) read from its JSON map: the fields
 * the chat shows. Payload kinds the chat does not show keep only their typename.
 */
data class MessageNode(
    val id: String,
    val time: Long,
    val authorUserId: String?,
    val payload: MessagePayload,
    val status: String?
)

data class MessagePayload(
    val typename: String,
    val text: String?,
    val fileId: String?,
    val url: String?,
    val fileType: String?,
    val buttonId: String?,
    val buttons: List<s.ActionButton> = emptyList()
)

/** The text of fragment Message, shared by every operation that returns messages. */
internal val MESSAGE_FRAGMENT: String =
    NewMessageSubscription.DOCUMENT.substring(NewMessageSubscription.DOCUMENT.indexOf("fragment Message"))

internal fun rootFieldOf(typeName: String): CompiledField =
    CompiledField.Builder("data", ObjectType.Builder(typeName).build()).build()

@Suppress("UNCHECKED_CAST")
internal fun Any?.asMap(): Map<String, Any?> = this as Map<String, Any?>

internal fun messageNodeOf(json: Any?): MessageNode {
    val map = json.asMap()
    val payload = map["payload"].asMap()
    val time = map["time"]
    return MessageNode(
        id = map["id"].toString(),
        time = (time as? Number)?.toLong() ?: time.toString().toLong(),
        authorUserId = (map["author"] as? Map<*, *>)?.get("userId") as String?,
        payload = MessagePayload(
            typename = payload["__typename"].toString(),
            text = (payload["value"] ?: payload["message"] ?: payload["text"]) as String?,
            fileId = payload["fileId"] as String?,
            url = payload["url"] as String?,
            fileType = payload["fileType"] as String?,
            buttonId = payload["buttonId"] as String?,
            buttons = actionButtonsOf(payload)
        ),
        status = map["status"] as String?
    )
}

/**
 * The buttons of a template payload: the single button of a URL or call template, or the list of
 * a quick-buttons (reply buttons) or persistent-buttons template (each of its own kind).
 */
internal fun actionButtonsOf(payload: Map<String, Any?>): List<s.ActionButton> = when (payload["__typename"]) {
    "UrlButtonTemplate", "CallButtonTemplate" -> listOfNotNull(actionButtonOf(payload))
    "QuickButtonsTemplate", "PersistentButtonsTemplate", "ImageTemplate", "VideoTemplate" ->
        (payload["buttons"] as List<*>?).orEmpty().mapNotNull { actionButtonOf(it.asMap()) }
    else -> emptyList()
}

private fun actionButtonOf(button: Map<String, Any?>): s.ActionButton? {
    val caption = button["caption"] as String? ?: return null
    return when {
        button["url"] != null -> s.UrlActionButton(caption, button["url"] as String)
        button["phoneNumber"] != null -> s.CallActionButton(caption, button["phoneNumber"] as String)
        button["buttonId"] != null -> s.DefaultActionButton(caption, button["buttonId"] as String)
        else -> null
    }
}
