/*
 * Serializable postal address, split into street line, zip code, city and country.
 */
package pl.pridaria.app.feature.profile.data

import kotlinx.serialization.Serializable

@Serializable
data class Address(val address: String, val zipCode: String, val city: String, val country: String)
