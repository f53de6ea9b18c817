package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Language of the user account (lowercase ISO 639-1 code).
 */
@JsonClass(generateAdapter = false)
enum class SupportedLanguage(val value: String) {
    @Json(name = "pl")
    PL("pl"),
    @Json(name = "en")
    EN("en"),
    @Json(name = "de")
    DE("de"),
    @Json(name = "uk")
    UK("uk"),
    @Json(name = "ru")
    RU("ru");

    /**
     * Retrofit writes an enum query or path value with toString, so this sends the wire value.
     */
    override fun toString(): String = value
}
