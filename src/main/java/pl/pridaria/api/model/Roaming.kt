package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Agreements a user of another brand accepts before renting a foreign bike.
 */
@JsonClass(generateAdapter = true)
data class Roaming(
    @Json(name = "agreementUrl")
    val agreementUrl: String? = null,
    @Json(name = "privacyPolicyUrl")
    val privacyPolicyUrl: String? = null,
    @Json(name = "agreementsToAccept")
    val agreementsToAccept: List<String>? = null,
)
