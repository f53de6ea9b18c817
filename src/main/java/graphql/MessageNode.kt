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
    val buttonId: String?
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
            buttonId = payload["buttonId"] as String?
        ),
        status = map["status"] as String?
    )
}
