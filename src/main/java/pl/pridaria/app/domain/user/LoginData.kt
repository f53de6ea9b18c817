/*
 * Serializable login record with an optional id, a login key and an optional domain.
 */
package pl.pridaria.app.domain.user

import kotlinx.serialization.Serializable

@Serializable
data class LoginData(
    val id: String?,
    val loginKey: String,
    val domain: String?
)
