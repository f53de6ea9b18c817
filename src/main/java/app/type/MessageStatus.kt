package app.type

/** Message.status as the chat server reports it; a value the app does not know reads as UNKNOWN__. */
enum class MessageStatus(val rawValue: String) {
    SENT("SENT"), DELIVERED("DELIVERED"), READ("READ"), ERROR("ERROR"), UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): MessageStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
