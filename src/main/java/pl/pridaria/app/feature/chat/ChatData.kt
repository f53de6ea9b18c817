/*
 * Holds the user and instance values used to set up the chat library.
 */
package pl.pridaria.app.feature.chat

data class ChatData(
    val userId: String,
    val loginKey: String,
    val domain: String,
    val instanceId: String
)
