/*
 * Domain-side user profile. Every field may be null, and credits use BigDecimal for exact amounts.
 */
package pl.pridaria.app.feature.profile.domain

import java.math.BigDecimal

data class UserInfo(
    val phone: String?,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val pesel: String?,
    val address: String?,
    val city: String?,
    val zipCode: String?,
    val country: String?,
    val credits: BigDecimal?
)
