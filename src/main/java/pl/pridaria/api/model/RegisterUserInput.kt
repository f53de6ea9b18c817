package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A new service account.
 */
@JsonClass(generateAdapter = true)
data class RegisterUserInput(
    @Json(name = "mobile")
    val mobile: String,
    @Json(name = "email")
    val email: String,
    @Json(name = "language")
    val language: SupportedLanguage,
)
