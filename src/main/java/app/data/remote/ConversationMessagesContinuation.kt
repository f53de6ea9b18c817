/*
 * Fetches a conversation's messages from a timestamp with ConversationMessagesQuery. Each edge
 * payload is mapped to a Message for the given user, and the list is returned in a SyncResult
 * together with the next cursor.
 */
package app.data.remote

import com.google.android.gms.internal.measurement.C1_2
import graphql.ConversationMessagesQuery
import model.SyncResult

internal class ConversationMessagesContinuation(
    private val repository: ScopeProvider,
    private val conversationId: String,
    private val timestamp: Long,
    private val userId: String,
) {

    suspend operator fun invoke(): SyncResult = with(repository) {
        val query = ConversationMessagesQuery(timestamp, conversationId)
        val response = C1_2.c(apolloClientProvider.get(), query)

        val messages = response.messages
        // Edges whose payload cannot be mapped are skipped.
        val list = t7.l_2.I0(messages.edges).mapNotNull { edge ->
            apolloObjectsMapper.mapToMessage(edge.node.payload, userId)
        }
        // The cursor is parsed through its string form. A null cursor gives a null Long, and a
        // non-numeric cursor throws NumberFormatException.
        val cursor = messages.cursor?.toString()?.toLong()
        SyncResult(list, cursor)
    }
}
