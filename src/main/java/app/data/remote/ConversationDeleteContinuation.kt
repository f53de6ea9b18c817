/*
 * Sends a DeliveredMutation for a conversation and timestamp on the scope's Apollo client and
 * returns the result of C1_2.b, with no mapping.
 */
package app.data.remote

import com.google.android.gms.internal.measurement.C1_2
import app.chat.graphql.DeliveredMutation

internal class ConversationDeleteContinuation(
    private val repository: ScopeProvider,
    private val conversationId: String,
    private val timestamp: Long,
) {

    suspend operator fun invoke() = with(repository) {
        val mutation = DeliveredMutation(timestamp, conversationId)
        C1_2.b(apolloClientProvider.get(), mutation)
    }
}
