package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Registers the push token of this device.
 */
@JsonClass(generateAdapter = true)
data class InsertUserDeviceInfoInput(
    @Json(name = "deviceType")
    val deviceType: DeviceType,
    @Json(name = "deviceToken")
    val deviceToken: String,
)
