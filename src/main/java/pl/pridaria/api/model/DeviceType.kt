/*
 * Lists the device platforms as enum constants whose JSON and toString form is the upper-case
 * name; decode maps loose input back to a constant.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class DeviceType(val value: String) {
    @Json(name = "ANDROID")
    ANDROID("ANDROID"),

    @Json(name = "IOS")
    IOS("IOS"),

    @Json(name = "HUAWEI")
    HUAWEI("HUAWEI");

    override fun toString(): String = value

    companion object {
        fun encode(data: Any?): String? = (data as? DeviceType)?.toString()
        fun decode(data: Any?): DeviceType? {
            if (data == null) return null

            // Comparison is case-insensitive, so "android" and "Android" both resolve to ANDROID;
            // unmatched input returns null.
            val valueString = data.toString().lowercase()
            values().forEach {
                if (data === it) return it
                if (valueString == it.toString().lowercase()) return it
            }

            return null
        }
    }
}
