package app.chat.graphql

/** The active field of ActiveMutation: the errors the server reports, if any. */
data class Active(val errors: Any?)
