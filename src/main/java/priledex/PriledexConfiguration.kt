package priledex

/**
 * What the chat needs to open a session: the chat instance, how the user signs in (a
 * app.priledex.metadata.JwtToken) and the chat server's host. A host without a scheme is reached
 * over https.
 */
class PriledexConfiguration private constructor(
    val instanceId: String,
    val authenticationType: Any?,
    val chatHost: String
) {
    class Builder {
        var instanceId: String = ""
        var authenticationType: Any? = null
        var chatHost: String = ""
    }

    /**
     * The GraphQL endpoint: chatHost, prefixed with "https://" when it names no scheme.
     */
    val serverUrl: String
        get() = if (chatHost.contains("://")) chatHost else "https://$chatHost"

    companion object {
        fun build(builder: Builder) = PriledexConfiguration(builder.instanceId, builder.authenticationType, builder.chatHost)
    }
}

fun PriledexConfiguration(block: PriledexConfiguration.Builder.() -> Unit): PriledexConfiguration =
    PriledexConfiguration.build(PriledexConfiguration.Builder().apply(block))
