/*
 * Holds a return place's number, name and uid, all required and mapped to same-named JSON keys.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class CheckLockReturnPlace(
    @Json(name="number")
    val number: BigDecimal,
    @Json(name="name")
    val name: String,
    @Json(name="uid")
    val uid: String
)
