/*
 * Bike models as the server names them, used by rental, booking, place and bike-detail models;
 * Moshi maps each one by its @Json name, so reordering or adding constants leaves existing names
 * unchanged on the wire.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Bike model kinds; the wire value is the constant name.
 */
@JsonClass(generateAdapter = false)
enum class BikeType(val value: String) {
    @Json(name = "STANDARD_3_G")
    STANDARD_3_G("STANDARD_3_G"),
    @Json(name = "STANDARD_4_G")
    STANDARD_4_G("STANDARD_4_G"),
    @Json(name = "ELECTRIC")
    ELECTRIC("ELECTRIC"),
    @Json(name = "ELECTRIC_4_G")
    ELECTRIC_4_G("ELECTRIC_4_G"),
    @Json(name = "TANDEM")
    TANDEM("TANDEM"),
    @Json(name = "TANDEM_4_G")
    TANDEM_4_G("TANDEM_4_G"),
    @Json(name = "CHILD")
    CHILD("CHILD"),
    @Json(name = "CHILD_4")
    CHILD_4("CHILD_4"),
    @Json(name = "CHILD_6")
    CHILD_6("CHILD_6"),
    @Json(name = "CHILD_SEAT_BIKE")
    CHILD_SEAT_BIKE("CHILD_SEAT_BIKE"),
    @Json(name = "CHILD_SEAT_BIKE_4_G")
    CHILD_SEAT_BIKE_4_G("CHILD_SEAT_BIKE_4_G"),
    @Json(name = "TRICYCLE")
    TRICYCLE("TRICYCLE"),
    @Json(name = "TRICYCLE_4_G")
    TRICYCLE_4_G("TRICYCLE_4_G"),
    @Json(name = "CARGO")
    CARGO("CARGO"),
    @Json(name = "HANDBIKE")
    HANDBIKE("HANDBIKE"),
    @Json(name = "SMARTBIKE_1")
    SMARTBIKE_1("SMARTBIKE_1"),
    @Json(name = "CURBSIDE")
    CURBSIDE("CURBSIDE"),
    /**
     * With Moshi's default enum adapter, a model name not listed here fails the parse; UNKNOWN is
     * read only when that exact text arrives.
     */
    @Json(name = "UNKNOWN")
    UNKNOWN("UNKNOWN");

    /**
     * Retrofit writes an enum query or path value with toString, so this sends the wire value.
     */
    override fun toString(): String = value
}
