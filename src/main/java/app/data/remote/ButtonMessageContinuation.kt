/*
 * Sends a button choice in a conversation as a SendButtonMutation, then turns the returned payload
 * into a Message.Button through the scope's mapper.
 */
package app.data.remote

import com.google.android.gms.internal.measurement.C1_2
import app.chat.graphql.SendButtonMutation
import model.Message

internal class ButtonMessageContinuation(
    private val repository: ScopeProvider,
    private val conversationId: String,
    private val buttonId: String,
    private val userId: String,
) {

    suspend operator fun invoke(): Message.Button = with(repository) {
        val message = SendButtonMutation(conversationId, buttonId)
        val response = C1_2.b(apolloClientProvider.get(), message)

        // The cast throws if the mapper returns null or any Message type other than Button.
        apolloObjectsMapper.mapToMessage(response.sendButton.payload, userId) as Message.Button
    }
}
