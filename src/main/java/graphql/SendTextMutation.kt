/*
 * Sends a text message through Apollo. The two variables are written in a fixed order, and the
 * document spreads the shared Message fragment. The adapter passes the response's sendText object
 * to messageNodeOf, so a sent message comes back as the same MessageNode type that the history
 * query produces.
 */
package graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Sends the user's text to the conversation; the server answers with the stored message.
 */
data class SendTextMutation(
    val conversationId: String,
    val text: String,
) : Mutation<SendTextMutation.Data> {
    data class Data(val sendText: MessageNode) : Mutation.Data

    override fun id(): String = OPERATION_NAME
    override fun name(): String = OPERATION_NAME
    override fun document(): String = DOCUMENT
    override fun rootField(): CompiledField = rootFieldOf("Mutation")

    /**
     * The document declares both variables as String!, so both are always written and neither has
     * an absent case.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("conversationId")
        StringAdapter.toJson(writer, customScalarAdapters, conversationId)
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, text)
    }

    override fun adapter(): Adapter<Data> = object : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data =
            Data(messageNodeOf(AnyAdapter.fromJson(reader, customScalarAdapters).asMap()["sendText"]))

        // toJson keeps only the message id, so writing a Data through this adapter drops every
        // other field of the message.
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            AnyAdapter.toJson(writer, customScalarAdapters, mapOf("sendText" to mapOf("id" to value.sendText.id)))
        }
    }

    companion object {
        const val OPERATION_NAME: String = "sendText"
        /**
         * DOCUMENT is a val, not a const, because MESSAGE_FRAGMENT is a substring computed at
         * runtime.
         */
        val DOCUMENT: String = "mutation sendText(\$conversationId: String!, \$text: String!) { sendText(conversationId: \$conversationId, text: \$text) { __typename ...Message } }  " + MESSAGE_FRAGMENT
    }
}
