/*
 * Converts the JSON of several GraphQL operation responses to their data classes and back, through
 * Apollo's JsonReader and JsonWriter. Most fromJson methods go through readField, which expects
 * the enclosing object to be open already and throws when its field never appears. The read and
 * delivered fields are plain strings, newMessage, widgetConfig and active are first read as
 * untyped values with AnyAdapter, and sendButton and sendFile share messageField, which reads the
 * Message fragment with its __typename. Each toJson writes one field name and its value, so the
 * writer must already be inside an object.
 */
package app.chat.graphql.adapter

import app.chat.graphql.DeliveredData
import app.chat.graphql.NewMessageData
import app.chat.graphql.ReadData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import graphql.messageNodeOf

/** Reads the one field of a response object (the caller's obj() opens and closes the object). */
private fun <T> JsonReader.readField(name: String, read: JsonReader.() -> T): T {
    // Starts as null, so that after the loop a field that never came can be told apart from one
    // that did.
    var value: T? = null
    // selectName returns 0 only while the next name is the wanted one, so the loop ends at the end
    // of the object or at any other name; if the name repeats, the last value read wins.
    while (selectName(listOf(name)) == 0) {
        value = read()
    }
    // Also throws when read gives null, for example when the field's JSON value is null, because
    // that leaves value null as well.
    return value ?: throw IllegalStateException("$name was not found")
}

/**
 * The pushed message is read as an untyped value and handed to messageNodeOf to build the
 * MessageNode.
 */
object NewMessageSubscriptionResponseAdapter : Adapter<NewMessageData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewMessageData =
        NewMessageData(reader.readField("newMessage") { messageNodeOf(AnyAdapter.fromJson(this, customScalarAdapters)) })

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewMessageData) {
        writer.name("newMessage")
        // Only the message's id is written back, inside a one-entry map.
        AnyAdapter.toJson(writer, customScalarAdapters, mapOf("id" to value.newMessage.id))
    }
}

/**
 * The read field is a single string, read and written with StringAdapter.
 */
object ReadResponseAdapter : Adapter<ReadData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadData =
        ReadData(reader.readField("read") { StringAdapter.fromJson(this, customScalarAdapters) })

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReadData) {
        writer.name("read")
        StringAdapter.toJson(writer, customScalarAdapters, value.read)
    }
}

/**
 * Same shape as ReadResponseAdapter, for the delivered field.
 */
object DeliveredResponseAdapter : Adapter<DeliveredData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliveredData =
        DeliveredData(reader.readField("delivered") { StringAdapter.fromJson(this, customScalarAdapters) })

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeliveredData) {
        writer.name("delivered")
        StringAdapter.toJson(writer, customScalarAdapters, value.delivered)
    }
}

object WidgetConfigResponseAdapter : Adapter<app.chat.graphql.WidgetConfigData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.chat.graphql.WidgetConfigData {
        var config: app.chat.graphql.WidgetConfigData.WidgetConfig? = null
        // Same loop as readField, but a missing field is not an error here.
        while (reader.selectName(listOf("widgetConfig")) == 0) {
            // A JSON null gives a null map, and config then stays null.
            val map = AnyAdapter.fromJson(reader, customScalarAdapters) as Map<*, *>?
            config = map?.let {
                // A missing status turns into the text null through toString and goes to
                // safeValueOf as is; a whitelabel that is not a Boolean makes the cast throw.
                app.chat.graphql.WidgetConfigData.WidgetConfig(
                    types.WidgetState.safeValueOf(it["status"].toString()),
                    it["whitelabel"] as Boolean?
                )
            }
        }
        // No widgetConfig field, or a null one, gives WidgetConfigData(null) rather than an
        // exception.
        return app.chat.graphql.WidgetConfigData(config)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.chat.graphql.WidgetConfigData) {
        writer.name("widgetConfig")
        val config = value.widgetConfig
        // A null config is written as JSON null; otherwise the status goes out as its rawValue
        // next to whitelabel.
        if (config == null) writer.nullValue()
        else AnyAdapter.toJson(writer, customScalarAdapters, mapOf("status" to config.status.rawValue, "whitelabel" to config.whitelabel))
    }
}

object ActiveResponseAdapter : Adapter<app.chat.graphql.ActiveData> {
    /**
     * The active value must be a map: a JSON null makes the non-null cast throw, and a map without
     * errors gives errors null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.chat.graphql.ActiveData =
        app.chat.graphql.ActiveData(app.chat.graphql.Active(
            reader.readField("active") { AnyAdapter.fromJson(this, customScalarAdapters) as Map<*, *> }["errors"]
        ))

    /**
     * Only the errors entry is written, inside a map under active.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.chat.graphql.ActiveData) {
        writer.name("active")
        AnyAdapter.toJson(writer, customScalarAdapters, mapOf<String, Any?>("errors" to value.active.errors))
    }
}

/** A field whose object holds __typename and the Message fragment's fields side by side. */
private fun <T> messageField(
    name: String,
    create: (String, app.actionbutton.Message) -> T,
    message: (T) -> app.actionbutton.Message
) = object : Adapter<T> {
    // obj(true) buffers the object, so __typename can be read wherever it stands among the
    // fragment's fields.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
        reader.readField(name) {
            val value = app.actionbutton.MessageFragmentAdapter.obj(true).fromJson(this, customScalarAdapters)
            // The typename is passed apart from the fragment so that create can store it in the
            // field class next to the message.
            create(value.__typename, value)
        }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
        writer.name(name)
        // Writes the fragment taken by message(value); the typename kept in the field class is not
        // written on its own.
        app.actionbutton.MessageFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, message(value))
    }
}

/**
 * Delegates to messageField for the sendButton field, wrapping the result in SendButtonField
 * inside SendButtonData.
 */
object SendButtonResponseAdapter : Adapter<app.chat.graphql.SendButtonData> by messageField(
    "sendButton",
    { typename, message -> app.chat.graphql.SendButtonData(app.chat.graphql.SendButtonField(typename, message)) },
    { it.sendButton.message }
)

/**
 * Same as SendButtonResponseAdapter, for the sendFile field and its SendFileField.
 */
object SendFileResponseAdapter : Adapter<app.chat.graphql.SendFileData> by messageField(
    "sendFile",
    { typename, message -> app.chat.graphql.SendFileData(app.chat.graphql.SendFileField(typename, message)) },
    { it.sendFile.message }
)
