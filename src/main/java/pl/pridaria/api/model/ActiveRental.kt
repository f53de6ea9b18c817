package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * An ongoing rental; startTime is epoch seconds, code is the lock code of a bike without 4G.
 */
@JsonClass(generateAdapter = true)
data class ActiveRental(
    @Json(name = "rentalId")
    val rentalId: String,
    @Json(name = "bikeNumber")
    val bikeNumber: String,
    @Json(name = "bikeType")
    val bikeType: BikeType,
    @Json(name = "startTime")
    val startTime: BigDecimal,
    @Json(name = "placeUid")
    val placeUid: String? = null,
    @Json(name = "isFrameLock")
    val isFrameLock: Boolean,
    @Json(name = "isLocked")
    val isLocked: Boolean,
    @Json(name = "isParked")
    val isParked: Boolean,
    @Json(name = "rentalFlow")
    val rentalFlow: String? = null,
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "imgUrlProfile")
    val imgUrlProfile: String? = null,
)
