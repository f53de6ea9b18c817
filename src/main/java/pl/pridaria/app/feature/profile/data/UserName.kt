/*
 * Serializable pair of a user's first and last name.
 */
package pl.pridaria.app.feature.profile.data

import kotlinx.serialization.Serializable

@Serializable
data class UserName(val firstName: String, val lastName: String)
