/*
 * Hand-written Apollo adapters for the Message fragment's parts, built on one loop, readFields,
 * which collects an object's fields into an array in the order of a names list. Callers then turn
 * that array into a model, and a required slot that is still null goes through missingField, which
 * fails the parse. CaptionAdapter serves the three button kinds made of two strings. Metadata,
 * dimensions, carousel elements and the fragment itself have their own adapters. The
 * RESPONSE_NAMES-only objects carry field names and no reading code.
 */
package app.actionbutton

import app.type.MessageStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

// The adapters the Message fragment's adapters (AuthorAdapter, MessageAdapter for the payload,
// ActionButtonAdapter, ButtonContentUpdate*Adapter) name and the tree lacks. Where a caller only
// matches names against a part's fields, the part's adapter holds just its RESPONSE_NAMES.

object TextPayloadAdapter { val RESPONSE_NAMES = listOf("value") }
/**
 * In each list, the position of a name is the index that selectName gives for it, so callers that
 * match names against these lists get positions in this order.
 */
object FileReferenceAdapter { val RESPONSE_NAMES = listOf("fileId", "url", "fileType", "dimensions") }
object ButtonPayloadAdapter { val RESPONSE_NAMES = listOf("buttonId") }
object OnUrlButtonTemplateAdapter { val RESPONSE_NAMES = listOf("message", "caption", "url") }
object CallButtonTemplateAdapter { val RESPONSE_NAMES = listOf("message", "caption", "phoneNumber") }
object QuickButtonsTemplateAdapter { val RESPONSE_NAMES = listOf("message", "buttons") }
object PersistentButtonsTemplateAdapter { val RESPONSE_NAMES = listOf("message", "buttons") }
object ImageTemplateAdapter { val RESPONSE_NAMES = listOf("url", "dimensions", "buttons") }
object CarouselTemplateAdapter { val RESPONSE_NAMES = listOf("ratio", "elements") }
object TypingOnAdapter { val RESPONSE_NAMES = listOf("placeholder") }
object LocationTemplateAdapter { val RESPONSE_NAMES = listOf("message") }
object Location2Adapter { val RESPONSE_NAMES = listOf("latitude", "longitude") }
object VideoTemplateAdapter { val RESPONSE_NAMES = listOf("url", "buttons") }
object AudioTemplateAdapter { val RESPONSE_NAMES = listOf("url") }
object AnnouncementAdapter { val RESPONSE_NAMES = listOf("text", "visibility") }
object OnActionButtonDefault1Adapter { val RESPONSE_NAMES = listOf("caption", "buttonId") }
object OnActionButtonDefault2Adapter { val RESPONSE_NAMES = listOf("caption", "buttonId") }
object ActionButtonDefault3Adapter { val RESPONSE_NAMES = listOf("caption", "buttonId") }
object ActionButtonUrl1Adapter { val RESPONSE_NAMES = listOf("caption", "url") }
object ActionButtonUrl2Adapter { val RESPONSE_NAMES = listOf("caption", "url") }
object ActionButtonUrl3Adapter { val RESPONSE_NAMES = listOf("caption", "url") }
object OnActionButtonCall1Adapter { val RESPONSE_NAMES = listOf("caption", "phoneNumber") }
object OnActionButtonCall2Adapter { val RESPONSE_NAMES = listOf("caption", "phoneNumber") }
object OnActionButtonCall3Adapter { val RESPONSE_NAMES = listOf("caption", "phoneNumber") }

/** The payload adapter names the image and video button adapters by their files' names. */
val ButtonAdapter1: Adapter<Button> = ButtonContentUpdate1Adapter
/**
 * These two values are the ButtonContentUpdate1Adapter and ButtonContentUpdate3Adapter objects
 * under a second name; no new adapter is built.
 */
val ButtonAdapter3: Adapter<VideoButton> = ButtonContentUpdate3Adapter

/** Reads the fields of names (in any order) into an array, until a name not in names. */
private fun JsonReader.readFields(names: List<String>, read: (Int) -> Any?): Array<Any?> {
    // There is one slot per name, and all slots start null. A field that is absent from the JSON
    // stays null, and each caller either rejects it through missingField or keeps it as optional.
    // readFields does not begin or end the JSON object, so the reader must already be inside it.
    val values = arrayOfNulls<Any?>(names.size)
    while (true) {
        // selectName gives the field's position in names, and a negative result ends the loop. A
        // name that comes twice overwrites its slot.
        val index = selectName(names)
        if (index < 0) break
        // read receives the index so that one callback can choose the adapter per field, as
        // TemplateElementAdapter and MessageFragmentAdapter do.
        values[index] = read(index)
    }
    return values
}

/**
 * Returns slot index as a String. When the slot is null, it throws through missingField with
 * names[index] and the reader's path. A non-String value fails the cast instead.
 */
private fun Array<Any?>.string(reader: JsonReader, names: List<String>, index: Int): String =
    this[index] as String? ?: missingField(reader, names[index])

/** A caption with a second string field (buttonId, url or phoneNumber), both required. */
private abstract class CaptionAdapter<T>(second: String) : Adapter<T> {
    // The same two names are the keys that fromJson looks for and the keys that toJson writes, so
    // slot 0 is the caption and slot 1 is the second field.
    val names = listOf("caption", second)
    abstract fun create(caption: String, second: String): T
    abstract fun second(value: T): String
    abstract fun caption(value: T): String

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T {
        // Both fields are read with StringAdapter and placed by their position in names, whatever
        // order they arrive in. For example, {"url":"u","caption":"c"} gives values ["c","u"], and
        // ActionButtonUrlAdapter calls create("c","u").
        val values = reader.readFields(names) { StringAdapter.fromJson(reader, customScalarAdapters) }
        return create(values.string(reader, names, 0), values.string(reader, names, 1))
    }

    // Writes only the two names and their values, caption first. The enclosing object's braces
    // come from the caller.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
        writer.name(names[0])
        StringAdapter.toJson(writer, customScalarAdapters, caption(value))
        writer.name(names[1])
        StringAdapter.toJson(writer, customScalarAdapters, second(value))
    }
}

/**
 * A public object cannot have the private CaptionAdapter as its supertype, so it implements
 * Adapter by delegating every call to an anonymous CaptionAdapter subclass.
 */
object OnActionButtonDefaultAdapter : Adapter<OnActionButtonDefault> by object : CaptionAdapter<OnActionButtonDefault>("buttonId") {
    override fun create(caption: String, second: String) = OnActionButtonDefault(caption, second)
    override fun second(value: OnActionButtonDefault) = value.buttonId
    override fun caption(value: OnActionButtonDefault) = value.caption
}

/**
 * Same scheme with url as the second field: the second slot becomes ActionButtonUrl.url.
 */
object ActionButtonUrlAdapter : Adapter<ActionButtonUrl> by object : CaptionAdapter<ActionButtonUrl>("url") {
    override fun create(caption: String, second: String) = ActionButtonUrl(caption, second)
    override fun second(value: ActionButtonUrl) = value.url
    override fun caption(value: ActionButtonUrl) = value.caption
}

object OnActionButtonCallAdapter : Adapter<OnActionButtonCall> by object : CaptionAdapter<OnActionButtonCall>("phoneNumber") {
    override fun create(caption: String, second: String) = OnActionButtonCall(caption, second)
    override fun second(value: OnActionButtonCall) = value.phoneNumber
    override fun caption(value: OnActionButtonCall) = value.caption
}

object MetadataAdapter : Adapter<Metadata> {
    /**
     * The order matters: slots 0 and 1 (instanceId, appId) are required, and slots 2 to 5 may stay
     * null.
     */
    val RESPONSE_NAMES = listOf("instanceId", "appId", "userId", "firstName", "lastName", "profilePictureUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Metadata {
        // Every field is read as a nullable string. The two required ones are checked afterwards
        // by string(), which fails on null.
        val v = reader.readFields(RESPONSE_NAMES) { NullableStringAdapter.fromJson(reader, customScalarAdapters) }
        return Metadata(
            v.string(reader, RESPONSE_NAMES, 0), v.string(reader, RESPONSE_NAMES, 1),
            v[2] as String?, v[3] as String?, v[4] as String?, v[5] as String?
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Metadata) {
        // Writes all six names in RESPONSE_NAMES order, and a null field is written as a JSON
        // null.
        listOf(value.instanceId, value.appId, value.userId, value.firstName, value.lastName, value.profilePictureUrl)
            .forEachIndexed { index, field ->
                writer.name(RESPONSE_NAMES[index])
                NullableStringAdapter.toJson(writer, customScalarAdapters, field)
            }
    }
}

/** dimensions { width height } of a file. */
object NotificationKindXAdapter : Adapter<NotificationKindX> {
    val RESPONSE_NAMES = listOf("width", "height")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationKindX {
        // width and height are read with IntAdapter. If either is absent, the parse fails and the
        // error names that field.
        val v = reader.readFields(RESPONSE_NAMES) { IntAdapter.fromJson(reader, customScalarAdapters) }
        return NotificationKindX(v[0] as Int? ?: missingField(reader, "width"), v[1] as Int? ?: missingField(reader, "height"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationKindX) {
        writer.name("width")
        IntAdapter.toJson(writer, customScalarAdapters, value.width)
        writer.name("height")
        IntAdapter.toJson(writer, customScalarAdapters, value.height)
    }
}

/** dimensions { width height } of an image template: the same shape as a file's. */
val FlowSourceAdapter: Adapter<ImageDimensions> = NotificationKindXAdapter

/** An element of a carousel template. */
object TemplateElementAdapter : Adapter<Element> {
    val RESPONSE_NAMES = listOf("title", "subtitle", "imageUrl", "buttons")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Element {
        // Index 3 (buttons) is a list of button objects read through ButtonAdapter1 wrapped in
        // obj(true) and list(). Every other field is a nullable string.
        val v = reader.readFields(RESPONSE_NAMES) { index ->
            if (index == 3) ButtonAdapter1.obj(true).list().fromJson(reader, customScalarAdapters)
            else NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        @Suppress("UNCHECKED_CAST")
        val buttons = v[3] as List<Button>? ?: missingField(reader, "buttons")
        // title is required through string(), while subtitle and imageUrl may be null.
        return Element(v.string(reader, RESPONSE_NAMES, 0), v[1] as String?, v[2] as String?, ArrayList(buttons))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Element) {
        writer.name("title")
        // title is written with the non-null StringAdapter, which matches the check in fromJson.
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("subtitle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
        writer.name("imageUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
        writer.name("buttons")
        ButtonAdapter1.obj(true).list().toJson(writer, customScalarAdapters, value.buttons)
    }
}

/**
 * The Message fragment itself (id, time, author, payload, status), read from the object that holds
 * its fields beside the operation field's __typename.
 */
object MessageFragmentAdapter : Adapter<Message> {
    /**
     * __typename is listed so that readFields takes it as a field of this object rather than
     * stopping at it.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "time", "author", "payload", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Message {
        // The adapter is chosen by position. Slot 2 (time) is read as an untyped value, slot 3 as
        // the author object, slot 4 as the payload object, and slot 5 as a status from its raw
        // string. Slots 0 (__typename) and 1 (id) are read as strings.
        val v = reader.readFields(RESPONSE_NAMES) { index ->
            when (index) {
                2 -> AnyAdapter.fromJson(reader, customScalarAdapters)
                3 -> AuthorAdapter.obj(false).fromJson(reader, customScalarAdapters)
                4 -> MessageAdapter.obj(true).fromJson(reader, customScalarAdapters)
                // The raw status string is mapped through MessageStatus.safeValueOf.
                5 -> MessageStatus.safeValueOf(reader.nextString()!!)
                else -> StringAdapter.fromJson(reader, customScalarAdapters)
            }
        }
        // All six fields are required: __typename and id must be strings, time may be any JSON
        // value except null, and author, payload and status must be present.
        return Message(
            v.string(reader, RESPONSE_NAMES, 0), v.string(reader, RESPONSE_NAMES, 1),
            v[2] ?: missingField(reader, "time"),
            v[3] as Author? ?: missingField(reader, "author"),
            v[4] as Payload? ?: missingField(reader, "payload"),
            v[5] as MessageStatus? ?: missingField(reader, "status")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Message) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("time")
        AnyAdapter.toJson(writer, customScalarAdapters, value.time)
        writer.name("author")
        AuthorAdapter.obj(false).toJson(writer, customScalarAdapters, value.author)
        writer.name("payload")
        MessageAdapter.obj(true).toJson(writer, customScalarAdapters, value.payload)
        writer.name("status")
        // status is written as its rawValue, which is the string that fromJson reads back through
        // safeValueOf.
        writer.value(value.status.rawValue)
    }
}
