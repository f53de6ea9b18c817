package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Backend error codes. 102 no user for the loginkey (forces a logout), 202 bike not available, 301 account inactive, 426 close-account process already finished, 427 not enough bikes, 428 booking time expired, 512 invalid agreement.
 */
@JsonClass(generateAdapter = false)
enum class NbplErrorCode(val value: String) {
    @Json(name = "nbpl-102")
    _102("nbpl-102"),
    @Json(name = "nbpl-202")
    _202("nbpl-202"),
    @Json(name = "nbpl-301")
    _301("nbpl-301"),
    @Json(name = "nbpl-426")
    _426("nbpl-426"),
    @Json(name = "nbpl-427")
    _427("nbpl-427"),
    @Json(name = "nbpl-428")
    _428("nbpl-428"),
    @Json(name = "nbpl-512")
    _512("nbpl-512");

    /**
     * Retrofit writes an enum query or path value with toString, so this sends the wire value.
     */
    override fun toString(): String = value
}
