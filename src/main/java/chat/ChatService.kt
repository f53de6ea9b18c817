package chat

import app.priledex.metadata.JwtToken
import app.chat.graphql.NewMessageSubscription
import app.chat.graphql.ReadMutation
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.network.ws.SubscriptionWsProtocol
import graphql.ConversationMessagesQuery
import graphql.MessageNode
import graphql.SendTextMutation
import graphql.SignInMutation
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import priledex.PriledexConfiguration
import s.Agent
import s.ChatMessage
import s.ContentUri
import s.DownloadStatus
import s.FileMessage
import s.MessageStatus
import s.TextMessage
import s.User

/**
 * The chat server as the chat sees it: signs the user in with the configured JwtToken, then reads
 * the history page by page, sends texts and follows new messages, keeping the store current.
 */
class ChatService(private val configuration: PriledexConfiguration, val store: ChatStore) {
    private val jwtToken = configuration.authenticationType as JwtToken
    val conversationId: String = jwtToken.conversationId

    private val notAuthenticatedClient: ApolloClient =
        ApolloClient.Builder().serverUrl(configuration.serverUrl).build()

    private var authenticatedClient: ApolloClient? = null

    /** Signs in once; later calls reuse the client that carries the session token. */
    suspend fun client(): ApolloClient = authenticatedClient ?: run {
        val response = notAuthenticatedClient.mutation(
            SignInMutation(
                instanceId = configuration.instanceId,
                userId = jwtToken.userId,
                authType = types.AuthType.Jwt,
                jwtToken = Optional.Present(jwtToken.token)
            )
        ).execute()
        val token = response.dataAssertNoErrors.signIn.token
            ?: throw IllegalStateException("token not present in SignInMutation.Data")
        ApolloClient.Builder()
            .serverUrl(configuration.serverUrl)
            .addHttpHeader("Authorization", "Bearer ${token.value}")
            .webSocketServerUrl(configuration.serverUrl.replaceFirst("http", "ws"))
            .wsProtocol(SubscriptionWsProtocol.Factory(connectionPayload = { mapOf("token" to token.value) }))
            .build()
            .also { authenticatedClient = it }
    }

    /**
     * Fetches the page older than the store's cursor and puts it before the messages the store
     * holds. Returns false when the server has no older messages.
     */
    suspend fun fetchHistory(): Boolean {
        val cursor = store.state().lastTimestamp
        val messages = client().query(ConversationMessagesQuery(cursor, conversationId)).execute()
            .dataAssertNoErrors.messages
        val older = messages.edges.mapNotNull { it?.node }.filter { it.payload.typename != "TypingOn" }
            .map { toChatMessage(it) }.reversed()
        val known = store.state().messages
        store.updateMessages(
            messages.cursor?.toString()?.toLong(),
            older.filter { message -> known.none { it.id == message.id } } + known
        )
        return messages.cursor != null && older.isNotEmpty()
    }

    /** Shows the text at once as uploading; the server's message replaces it, or it turns ERROR. */
    suspend fun sendText(text: String) {
        val id = UUID.randomUUID().toString()
        val messages = store.state().messages.toMutableList()
        store.moveToNewest(messages, TextMessage(id, id, User, System.currentTimeMillis(), MessageStatus.UPLOADING, false, text))
        store.updateMessages(null, messages)
        runCatching {
            client().mutation(SendTextMutation(conversationId, text)).execute().dataAssertNoErrors.sendText
        }.onSuccess { node ->
            updateTextAfterUpload(store, toChatMessage(node) as TextMessage, id)
        }.onFailure {
            setMessageError(store, id)
        }
    }

    /** Messages the server pushes to the conversation, TypingOn payloads included. */
    suspend fun newMessages(): Flow<MessageNode> =
        client().subscription(NewMessageSubscription(conversationId)).toFlow().mapNotNull { it.data?.newMessage }

    /** Tells the server the user has read the conversation up to time. */
    suspend fun markRead(time: Long) {
        client().mutation(ReadMutation(time, conversationId)).execute()
    }

    /** Adds a pushed message, or replaces the one with its id. */
    suspend fun addMessage(node: MessageNode) {
        val message = toChatMessage(node)
        val messages = store.state().messages.filter { it.id != message.id }.toMutableList()
        store.moveToNewest(messages, message)
        store.updateMessages(null, messages)
    }

    fun toChatMessage(node: MessageNode): ChatMessage {
        val author = if (node.authorUserId == jwtToken.userId) User else Agent(node.authorUserId, null)
        val status = when (node.status) {
            "DELIVERED" -> MessageStatus.DELIVERED
            "READ" -> MessageStatus.READ
            "ERROR" -> MessageStatus.ERROR
            else -> MessageStatus.SENT
        }
        val payload = node.payload
        return if (payload.typename == "File") {
            FileMessage(
                node.id, null, author, node.time, status, false, payload.fileId ?: node.id,
                payload.url?.substringAfterLast('/'), payload.url, payload.fileType, null,
                payload.url?.let { ContentUri(it) }, DownloadStatus.TO_DOWNLOAD
            )
        } else {
            TextMessage(node.id, null, author, node.time, status, false, payload.text ?: "")
        }
    }
}
