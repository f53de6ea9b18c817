package events

/** Where in the chat a link was tapped. */
enum class ClickSource { InlineText }
