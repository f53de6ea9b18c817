/*
 * Fetches one page of a conversation's messages through Apollo. serializeVariables writes time and
 * conversationId, and the document selects each edge's node through the shared Message fragment.
 * The adapter reads the response as an untyped map, turns each node into a MessageNode with
 * messageNodeOf, and keeps the cursor exactly as the server sent it.
 */
package graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * One page of the conversation's history, newest first, older than time (the newest page when
 * time is null). cursor is the time to ask for the next, older page; null when there is none.
 */
data class ConversationMessagesQuery(
    val time: Long?,
    val conversationId: String,
) : Query<ConversationMessagesQuery.Data> {
    data class Data(val messages: Messages) : Query.Data
    data class Messages(val edges: List<Edge?>, val cursor: Any?)
    data class Edge(val node: MessageNode)

    override fun id(): String = OPERATION_NAME
    override fun name(): String = OPERATION_NAME
    override fun document(): String = DOCUMENT
    override fun rootField(): CompiledField = rootFieldOf("Query")

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // time is left out rather than written as null when absent, so the request asks for the
        // newest page.
        if (time != null) {
            writer.name("time")
            LongAdapter.toJson(writer, customScalarAdapters, time)
        }
        writer.name("conversationId")
        StringAdapter.toJson(writer, customScalarAdapters, conversationId)
    }

    override fun adapter(): Adapter<Data> = object : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            val messages = AnyAdapter.fromJson(reader, customScalarAdapters).asMap()["messages"].asMap()
            // A null edge stays null in the list, so edges keeps the server's length. A missing
            // edges field fails the cast to List.
            val edges = (messages["edges"] as List<*>).map { edge -> edge?.let { Edge(messageNodeOf(it.asMap()["node"])) } }
            return Data(Messages(edges, messages["cursor"]))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            // toJson writes back only the cursor and none of the edges.
            AnyAdapter.toJson(writer, customScalarAdapters, mapOf("messages" to mapOf("cursor" to value.messages.cursor)))
        }
    }

    companion object {
        const val OPERATION_NAME: String = "messages"
        /**
         * The query is followed by MESSAGE_FRAGMENT, so the Message fragment it spreads is defined
         * in the same document.
         */
        val DOCUMENT: String = "query messages(\$time: Long, \$conversationId: String!) { messages(time: \$time, conversationId: \$conversationId) { edges { node { __typename ...Message } } cursor } }  " + MESSAGE_FRAGMENT
    }
}
