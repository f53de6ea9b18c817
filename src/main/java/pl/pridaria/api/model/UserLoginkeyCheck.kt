package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Account state behind a valid loginkey: active flag, credits and free seconds left.
 */
@JsonClass(generateAdapter = true)
data class UserLoginkeyCheck(
    @Json(name = "isActive")
    val isActive: Boolean,
    @Json(name = "credits")
    val credits: BigDecimal,
    @Json(name = "freeSeconds")
    val freeSeconds: BigDecimal,
)
