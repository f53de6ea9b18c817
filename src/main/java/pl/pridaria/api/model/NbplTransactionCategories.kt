package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Category of one charge of a rental.
 */
@JsonClass(generateAdapter = false)
enum class NbplTransactionCategories(val value: String) {
    @Json(name = "BASE_PRICE")
    BASE_PRICE("BASE_PRICE"),
    @Json(name = "FREESTANDING_RETURN")
    FREESTANDING_RETURN("FREESTANDING_RETURN");

    /**
     * Retrofit writes an enum query or path value with toString, so this sends the wire value.
     */
    override fun toString(): String = value
}
