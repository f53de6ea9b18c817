package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Category of a reportable bike problem.
 */
@JsonClass(generateAdapter = false)
enum class ProblemCategory(val value: String) {
    @Json(name = "POWERTRAIN")
    POWERTRAIN("POWERTRAIN"),
    @Json(name = "TIRES")
    TIRES("TIRES"),
    @Json(name = "BRAKES")
    BRAKES("BRAKES"),
    @Json(name = "GEARS")
    GEARS("GEARS"),
    @Json(name = "LIGHT")
    LIGHT("LIGHT"),
    @Json(name = "SADDLE")
    SADDLE("SADDLE"),
    @Json(name = "OTHER")
    OTHER("OTHER"),
    @Json(name = "BIKE")
    BIKE("BIKE");

    /**
     * Retrofit writes an enum query or path value with toString, so this sends the wire value.
     */
    override fun toString(): String = value
}
