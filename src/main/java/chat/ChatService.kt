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
import app.chat.graphql.SendButtonMutation
import app.chat.graphql.SendFileMutation
import app.priledex.metadata.ChatSdk
import androidx.core.content.FileProvider
import files.Attachment
import files.mimeTypeOf
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import s.ButtonMessage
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

    /** The session token of the signed-in user; file uploads and downloads carry it too. */
    private var sessionToken: String? = null

    private val httpClient = OkHttpClient()

    /** Files are uploaded beside the GraphQL endpoint: <endpoint's parent>/files. */
    private val filesUrl: String = configuration.serverUrl.substringBeforeLast('/') + "/files"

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
        sessionToken = token.value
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
            val sent = toChatMessage(node) as TextMessage
            if (!pushedBefore(sent, id)) updateTextAfterUpload(store, sent, id)
        }.onFailure {
            setMessageError(store, id)
        }
    }

    /**
     * Sends the user's failed button or file again under its id, moved to the newest end as
     * uploading; a file is uploaded again from the uri it was picked from.
     */
    suspend fun resend(messageId: String) {
        val message = store.state().messages.firstOrNull { it.id == messageId }
        if (message?.author != User || message.status != MessageStatus.ERROR) return
        moveToNewestAndSetUploading(store, messageId)
        when (message) {
            is ButtonMessage -> deliverButton(message.buttonId, messageId)
            is FileMessage -> message.contentUri?.let { deliverFile(Attachment(it.uri, message.fileName, message.mimeType, null), messageId) }
            else -> Unit
        }
    }

    /**
     * Shows the picked file at once as uploading, uploads its bytes (the body, with its content
     * type), then sends the uploaded file's id as a message; the server's message replaces the
     * shown one, or it turns ERROR.
     */
    suspend fun sendFile(attachment: Attachment) {
        val id = UUID.randomUUID().toString()
        val messages = store.state().messages.toMutableList()
        store.moveToNewest(messages, FileMessage(
            id, id, User, System.currentTimeMillis(), MessageStatus.UPLOADING, false, id, attachment.fileName, null,
            attachment.mimeType, null, ContentUri(attachment.uri), DownloadStatus.DOWNLOAD_COMPLETED
        ))
        store.updateMessages(null, messages)
        deliverFile(attachment, id)
    }

    private suspend fun deliverFile(attachment: Attachment, id: String) {
        runCatching {
            client()
            val fileId = upload(attachment)
            client().mutation(SendFileMutation(conversationId, fileId)).execute().dataAssertNoErrors.sendFile.message
        }.onSuccess { message ->
            val sent = toChatMessage(message) as FileMessage
            if (!pushedBefore(sent, id)) updateFileAfterUpload(store, sent, id)
        }.onFailure {
            android.util.Log.d("PriledexSdk", "file not sent", it)
            setMessageError(store, id)
        }
    }

    private suspend fun upload(attachment: Attachment): String = withContext(Dispatchers.IO) {
        val resolver = ChatSdk.dependencies.application.contentResolver
        val bytes = resolver.openInputStream(android.net.Uri.parse(attachment.uri))?.use { it.readBytes() }
            ?: throw IOException("cannot read ${attachment.uri}")
        val url = filesUrl.toHttpUrl().newBuilder().addQueryParameter("fileName", attachment.fileName).build()
        val request = Request.Builder().url(url)
            .header("Authorization", "Bearer $sessionToken")
            .post(bytes.toRequestBody(attachment.mimeType?.toMediaTypeOrNull()))
            .build()
        httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("upload failed: ${response.code}")
            JSONObject(response.body!!.string()).getString("id")
        }
    }

    /**
     * Shows the pressed button at once as the user's message (its caption), sends its id; the
     * server's message replaces the shown one, or it turns ERROR.
     */
    suspend fun sendButton(buttonId: String, caption: String) {
        val id = UUID.randomUUID().toString()
        val messages = store.state().messages.toMutableList()
        store.moveToNewest(messages, ButtonMessage(id, id, User, System.currentTimeMillis(), MessageStatus.UPLOADING, false, buttonId, caption))
        store.updateMessages(null, messages)
        deliverButton(buttonId, id)
    }

    private suspend fun deliverButton(buttonId: String, id: String) {
        runCatching {
            client().mutation(SendButtonMutation(conversationId, buttonId)).execute().dataAssertNoErrors.sendButton.message
        }.onSuccess { message ->
            val sent = toChatMessage(message) as ButtonMessage
            if (!pushedBefore(sent, id)) updateButtonAfterUpload(store, sent, id)
        }.onFailure {
            setMessageError(store, id)
        }
    }

    /**
     * Downloads the file of the message with this url into the app's cache (DOWNLOADING while it
     * runs) and returns the message with the file's content uri and DOWNLOAD_COMPLETED; on failure
     * the message goes back to TO_DOWNLOAD and null is returned.
     */
    suspend fun download(url: String): FileMessage? {
        val message = store.state().messages.filterIsInstance<FileMessage>().firstOrNull { it.url == url } ?: return null
        val remote = message.contentUri ?: ContentUri(url)
        setFileDownloadStatus(store, remote, DownloadStatus.DOWNLOADING, message.fileId)
        return runCatching {
            client()
            val context = ChatSdk.dependencies.application
            val file = File(context.cacheDir, "chat/${message.fileId}/${message.fileName ?: message.fileId}")
            withContext(Dispatchers.IO) {
                val request = Request.Builder().url(url).header("Authorization", "Bearer $sessionToken").build()
                httpClient.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("download failed: ${response.code}")
                    file.parentFile!!.mkdirs()
                    file.outputStream().use { response.body!!.byteStream().copyTo(it) }
                }
            }
            val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
            setFileDownloadStatus(store, ContentUri(uri.toString()), DownloadStatus.DOWNLOAD_COMPLETED, message.fileId)
            findFileMessageById(store, message.fileId)
        }.getOrElse {
            android.util.Log.d("PriledexSdk", "download failed", it)
            setFileDownloadStatus(store, remote, DownloadStatus.TO_DOWNLOAD, message.fileId)
            null
        }
    }

    /**
     * When the subscription delivered the sent message before the send's answer, the store holds
     * it already: the shown (uploading) one is dropped instead of becoming a second copy.
     */
    private suspend fun pushedBefore(sent: ChatMessage, shownId: String): Boolean {
        val messages = store.state().messages
        if (messages.none { it.id == sent.id }) return false
        store.updateMessages(null, messages.filter { it.id != shownId })
        return true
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
                payload.url?.substringAfterLast('/'), payload.url, mimeTypeOf(payload.fileType), null,
                payload.url?.let { ContentUri(it) }, DownloadStatus.TO_DOWNLOAD
            )
        } else if (payload.typename == "Button" && payload.buttonId != null) {
            ButtonMessage(node.id, null, author, node.time, status, false, payload.buttonId, captionOf(payload.buttonId))
        } else {
            TextMessage(node.id, null, author, node.time, status, false, payload.text ?: "", payload.buttons)
        }
    }

    /** A sent button or file as the server returned it (the Message fragment). */
    fun toChatMessage(message: app.actionbutton.Message): ChatMessage {
        val payload = message.payload
        return toChatMessage(MessageNode(
            message.id, (message.time as? Number)?.toLong() ?: message.time.toString().toLong(), message.author.userId,
            graphql.MessagePayload(
                payload.__typename, payload.onText?.value, payload.onFile?.fileId, payload.onFile?.url,
                payload.onFile?.fileType?.rawValue, payload.onButton?.buttonId
            ),
            message.status.rawValue
        ))
    }

    /** A sent button's caption: the text of the agent's button with that id. */
    private fun captionOf(buttonId: String): String =
        store.states.value.messages.filterIsInstance<TextMessage>().flatMap { it.actions }
            .filterIsInstance<s.DefaultActionButton>().lastOrNull { it.buttonId == buttonId }?.text ?: buttonId
}
