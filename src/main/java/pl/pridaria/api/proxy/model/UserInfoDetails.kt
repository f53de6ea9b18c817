package pl.pridaria.api.proxy.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The user data of the account.
 */
@JsonClass(generateAdapter = true)
data class UserInfoDetails(
    @Json(name = "phone")
    val phone: String,
    @Json(name = "email")
    val email: String,
    @Json(name = "firstName")
    val firstName: String,
    @Json(name = "lastName")
    val lastName: String,
    @Json(name = "pesel")
    val pesel: String,
    @Json(name = "address")
    val address: String,
    @Json(name = "city")
    val city: String,
    @Json(name = "zipCode")
    val zipCode: String,
    @Json(name = "country")
    val country: String,
    @Json(name = "credits")
    val credits: String,
)
