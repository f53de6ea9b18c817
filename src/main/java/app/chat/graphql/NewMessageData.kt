package app.chat.graphql

import com.apollographql.apollo3.api.Subscription
import graphql.MessageNode

/**
 * A message pushed to the conversation: a new message, or a TypingOn payload while the agent
 * types.
 */
data class NewMessageData(val newMessage: MessageNode) : Subscription.Data
