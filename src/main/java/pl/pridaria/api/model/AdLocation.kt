package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Screen place an ad is requested for.
 */
@JsonClass(generateAdapter = false)
enum class AdLocation(val value: String) {
    @Json(name = "map")
    MAP("map"),
    @Json(name = "wallet")
    WALLET("wallet"),
    @Json(name = "summary")
    SUMMARY("summary"),
    @Json(name = "bike")
    BIKE("bike");

    /**
     * Retrofit writes an enum query or path value with toString, so this sends the wire value.
     */
    override fun toString(): String = value
}
