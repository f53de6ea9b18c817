// Stand-in for the chat server the embedded chat talks to: one GraphQL endpoint over HTTP, its
// subscription over a websocket (the graphql-ws protocol Apollo speaks by default) and file
// upload/download, all from state kept in memory.
package pl.pridaria.stubs

import io.jsonwebtoken.Jwts
import java.io.File
import java.net.InetAddress
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import java.util.UUID
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * The chat server: users sign in with the JWT the app signs (checked against the public half of
 * the app's key), each conversation keeps its messages, sends come back as messages, and what the
 * agent says is pushed to the subscribers of the conversation, after a typing indicator.
 */
class ChatStandIn(private val publicKey: PublicKey = readPublicKey(File("stubs/server/priledex.pub"))) {

    class Message(val id: String, val time: Long, val authorId: String, val payload: Map<String, Any?>, var status: String)

    class StoredFile(val bytes: ByteArray, val contentType: String, val name: String? = null)

    private val server = MockWebServer()
    private val sessions = mutableMapOf<String, String>()
    private val subscribers = mutableMapOf<String, MutableList<Pair<WebSocket, String>>>()
    private var clock = System.currentTimeMillis()

    /** Every conversation's messages, oldest first. */
    val conversations = mutableMapOf<String, MutableList<Message>>()
    val files = mutableMapOf<String, StoredFile>()
    lateinit var url: String

    fun start(port: Int = 0): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = synchronized(this@ChatStandIn) { route(request) }
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
        url = server.url("/api/v1/core/graphql").toString()
        BackendStandIn.log("chat stand-in listening on $url")
        return url
    }

    fun stop() = server.shutdown()

    /**
     * The agent answers in the conversation: the user's messages turn READ, a typing indicator
     * comes first, then the message itself.
     */
    fun agentSays(conversationId: String, payload: Map<String, Any?>): Message = synchronized(this) {
        conversation(conversationId).filter { it.authorId == conversationId && it.status != "READ" }
            .forEach { it.status = "READ"; publish(conversationId, it) }
        publish(conversationId, message(AGENT, mapOf("__typename" to "TypingOn", "placeholder" to true), "SENT"))
        add(conversationId, message(AGENT, payload, "SENT"))
    }

    /** Whether the app follows the conversation (its NewMessage subscription is open). */
    fun isSubscribed(conversationId: String): Boolean = synchronized(this) { subscribers[conversationId].orEmpty().isNotEmpty() }

    private fun route(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath.orEmpty()
        return when {
            // The reply names graphql-ws whatever subprotocols the client offered, whereas a
            // WebSocket server may only pick one that the client listed in Sec-WebSocket-Protocol.
            request.getHeader("Upgrade").equals("websocket", ignoreCase = true) ->
                MockResponse().setHeader("Sec-WebSocket-Protocol", "graphql-ws").withWebSocketUpgrade(SubscriptionSocket())
            request.method == "POST" && path.endsWith("/files") -> upload(request)
            request.method == "GET" && path.contains("/files/") -> files[path.substringAfter("/files/").substringBefore('/')]
                ?.let { MockResponse().setHeader("Content-Type", it.contentType).setBody(okio.Buffer().write(it.bytes)) }
                ?: MockResponse().setResponseCode(404)
            request.method == "POST" -> graphql(request)
            else -> MockResponse().setResponseCode(404)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun graphql(request: RecordedRequest): MockResponse {
        val body = BackendStandIn.json.fromJson(request.body.readUtf8()) as Map<String, Any?>
        val operation = body["operationName"] as String?
        val variables = body["variables"] as Map<String, Any?>? ?: emptyMap()
        BackendStandIn.log("chat $operation $variables")
        if (operation == "signIn") return signIn(variables)
        val userId = sessions[request.getHeader("Authorization")?.removePrefix("Bearer ")]
            ?: return errors("not signed in")
        val conversationId = variables["conversationId"] as String?
        if (conversationId != null && conversationId != userId) return errors("not your conversation")
        val data: Any? = when (operation) {
            "WidgetConfig" -> mapOf("status" to "ACTIVE", "whitelabel" to false)
            "messages" -> page(userId, (variables["time"] as Number?)?.toLong())
            "sendText" -> json(add(userId, message(userId, mapOf("__typename" to "Text", "value" to variables["text"]), "DELIVERED")))
            "SendButton" -> json(add(userId, message(userId, mapOf("__typename" to "Button", "buttonId" to variables["buttonId"]), "DELIVERED")))
            "sendFile" -> {
                val fileId = variables["fileId"] as String
                val file = files[fileId] ?: return errors("no file $fileId")
                val payload = mapOf("__typename" to "File", "fileId" to fileId, "url" to fileUrl(fileId), "fileType" to fileType(file.contentType), "dimensions" to null)
                json(add(userId, message(userId, payload, "DELIVERED")))
            }
            "delivered", "read" -> {
                val time = (variables["time"] as Number).toLong()
                val status = if (operation == "read") "READ" else "DELIVERED"
                conversation(userId).filter { it.authorId != userId && it.time <= time && it.status != "READ" }.forEach { it.status = status }
                "ok"
            }
            "active" -> mapOf("errors" to null)
            else -> return errors("unknown operation $operation")
        }
        // The data key is the operation name with its first letter lowered, not the field that the
        // query selects as in GraphQL; the query text is never read.
        val field = if (operation == "SendButton") "sendButton" else operation!!.replaceFirstChar(Char::lowercase)
        return reply(mapOf("data" to mapOf(field to data)))
    }

    private fun signIn(variables: Map<String, Any?>): MockResponse {
        val userId = variables["userId"] as String
        val subject = runCatching {
            Jwts.parser().verifyWith(publicKey).build().parseSignedClaims(variables["jwtToken"] as String).payload.subject
        }.getOrNull()
        if (variables["authType"] != "Jwt" || subject != userId) return errors("invalid token")
        val token = UUID.randomUUID().toString()
        sessions[token] = userId
        return reply(mapOf("data" to mapOf("signIn" to mapOf("token" to mapOf("value" to token)))))
    }

    /** Newest first, PAGE at a time, older than [before]; the cursor is the time to ask for next. */
    private fun page(userId: String, before: Long?): Map<String, Any?> {
        val older = conversation(userId).filter { before == null || it.time < before }
        val page = older.takeLast(PAGE).reversed()
        val cursor = if (older.size > PAGE) page.last().time else null
        return mapOf("edges" to page.map { mapOf("node" to json(it)) }, "cursor" to cursor)
    }

    /** A signed-in user's file: the raw body with its Content-Type, named by the fileName parameter. */
    private fun upload(request: RecordedRequest): MockResponse {
        sessions[request.getHeader("Authorization")?.removePrefix("Bearer ")] ?: return MockResponse().setResponseCode(401)
        val contentType = request.getHeader("Content-Type")?.substringBefore(';').orEmpty()
        if (fileType(contentType) == null) return MockResponse().setResponseCode(415)
        if (request.bodySize > MAX_FILE) return MockResponse().setResponseCode(413)
        val id = UUID.randomUUID().toString()
        files[id] = StoredFile(request.body.readByteArray(), contentType, request.requestUrl?.queryParameter("fileName"))
        BackendStandIn.log("chat upload $id ${files[id]!!.name} $contentType ${files[id]!!.bytes.size} bytes")
        return reply(mapOf("id" to id, "url" to fileUrl(id)))
    }

    /** Where a stored file is served: /files/<id>, then its name when it has one. */
    fun fileUrl(id: String): String =
        server.url("/files/$id").newBuilder().apply { files[id]?.name?.let { addPathSegment(it) } }.build().toString()

    /** The agent attaches a file (stored like an upload) and sends it as a File message. */
    fun agentSendsFile(conversationId: String, bytes: ByteArray, contentType: String, name: String): Message = synchronized(this) {
        val id = UUID.randomUUID().toString()
        files[id] = StoredFile(bytes, contentType, name)
        agentSays(conversationId, mapOf("__typename" to "File", "fileId" to id, "url" to fileUrl(id), "fileType" to fileType(contentType), "dimensions" to null))
    }

    private fun conversation(id: String) = conversations.getOrPut(id) { mutableListOf() }

    private fun message(authorId: String, payload: Map<String, Any?>, status: String) =
        Message(UUID.randomUUID().toString(), ++clock, authorId, payload, status)

    private fun add(conversationId: String, message: Message): Message {
        conversation(conversationId) += message
        publish(conversationId, message)
        return message
    }

    private fun publish(conversationId: String, message: Message) {
        subscribers[conversationId].orEmpty().forEach { (socket, id) ->
            socket.send(BackendStandIn.json.toJson(mapOf("type" to "data", "id" to id, "payload" to mapOf("data" to mapOf("newMessage" to json(message))))))
        }
    }

    private fun json(m: Message): Map<String, Any?> = mapOf(
        "__typename" to "Message", "id" to m.id, "time" to m.time, "status" to m.status, "payload" to m.payload,
        "author" to mapOf(
            "__typename" to "Author", "appId" to APP_ID, "userId" to m.authorId,
            "metadata" to mapOf("instanceId" to APP_ID, "appId" to APP_ID, "userId" to m.authorId, "firstName" to if (m.authorId == AGENT) "Agent" else null, "lastName" to null, "profilePictureUrl" to null),
        ),
    )

    /** The graphql-ws protocol: connection_init with the session token, then start/stop per subscription. */
    private inner class SubscriptionSocket : WebSocketListener() {
        private var userId: String? = null

        @Suppress("UNCHECKED_CAST")
        override fun onMessage(webSocket: WebSocket, text: String) = synchronized(this@ChatStandIn) {
            val message = BackendStandIn.json.fromJson(text) as Map<String, Any?>
            val payload = message["payload"] as Map<String, Any?>?
            when (message["type"]) {
                "connection_init" -> {
                    userId = sessions[payload?.get("token") as String?]
                    // In graphql-ws, connection_error carries a payload that describes the error;
                    // this one has none, and the socket stays open.
                    webSocket.send(BackendStandIn.json.toJson(mapOf("type" to if (userId != null) "connection_ack" else "connection_error")))
                }
                "start" -> {
                    val conversationId = (payload?.get("variables") as Map<String, Any?>?)?.get("conversationId") as String?
                    BackendStandIn.log("chat subscription ${message["id"]} $conversationId")
                    if (userId != null && conversationId != null && conversationId == userId) {
                        subscribers.getOrPut(conversationId) { mutableListOf() } += webSocket to (message["id"] as String)
                    } else {
                        webSocket.send(BackendStandIn.json.toJson(mapOf("type" to "error", "id" to message["id"], "payload" to mapOf("message" to "not your conversation"))))
                    }
                }
                "stop" -> subscribers.values.forEach { list -> list.removeAll { it.first == webSocket && it.second == message["id"] } }
                "connection_terminate" -> webSocket.close(1000, null)
            }
            Unit
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = forget(webSocket)

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = forget(webSocket)

        private fun forget(webSocket: WebSocket) = synchronized(this@ChatStandIn) {
            subscribers.values.forEach { list -> list.removeAll { it.first == webSocket } }
        }
    }

    companion object {
        const val AGENT = "agent-1"
        const val APP_ID = "pridaria-chat"
        const val PAGE = 20
        const val MAX_FILE = 8L * 1024 * 1024

        fun fileType(contentType: String): String? = when (contentType) {
            "image/jpeg" -> "JPEG"
            "image/png" -> "PNG"
            "image/gif" -> "GIF"
            "video/mp4" -> "MP4"
            "application/pdf" -> "PDF"
            else -> null
        }

        /**
         * Manual run: serves on -Dstandin.port (8081 by default); each line typed on the console is
         * what the agent says in every conversation so far.
         */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.firstOrNull()?.toInt() ?: System.getProperty("standin.port")?.toInt() ?: 8081
            val chat = ChatStandIn()
            chat.start(port)
            BackendStandIn.log("start the app with -Dpridaria.chatHost=${chat.url}; type a line to answer as the agent")
            generateSequence(::readLine).forEach { line ->
                synchronized(chat) { chat.conversations.keys.toList() }.forEach { chat.agentSays(it, mapOf("__typename" to "Text", "value" to line)) }
            }
        }

        fun readPublicKey(file: File): PublicKey {
            val base64 = file.readLines().filterNot { it.startsWith("-----") }.joinToString("")
            return KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(base64)))
        }

        private fun reply(value: Any?) =
            MockResponse().setHeader("Content-Type", "application/json").setBody(BackendStandIn.json.toJson(value))

        private fun errors(message: String) = reply(mapOf("data" to null, "errors" to listOf(mapOf("message" to message))))
    }
}
