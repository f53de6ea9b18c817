package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Agreement ids to accept and to revoke; either list may be left out.
 */
@JsonClass(generateAdapter = true)
data class UpdateUserAgreementsInput(
    @Json(name = "agreementsToAccept")
    val agreementsToAccept: List<String>? = null,
    @Json(name = "agreementsToRevoke")
    val agreementsToRevoke: List<String>? = null,
)
