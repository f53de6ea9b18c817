/*
 * Immutable value pairing a token string with its user and conversation ids.
 */
package app.priledex.metadata

data class JwtToken(
    val userId: String,
    val conversationId: String,
    val token: String
)
