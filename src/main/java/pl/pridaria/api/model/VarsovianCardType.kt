package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Warsaw card type: C contactless card, P permanent card.
 */
@JsonClass(generateAdapter = false)
enum class VarsovianCardType(val value: String) {
    @Json(name = "C")
    C("C"),
    @Json(name = "P")
    P("P");

    /**
     * Retrofit writes an enum query or path value with toString, so this sends the wire value.
     */
    override fun toString(): String = value
}
