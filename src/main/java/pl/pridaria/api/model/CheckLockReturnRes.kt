/*
 * Wraps the single required place returned for a lock-return check.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckLockReturnRes(
    @Json(name = "place") val place: CheckLockReturnPlace
)
