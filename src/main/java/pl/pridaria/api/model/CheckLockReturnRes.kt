package pl.pridaria.api.model

import moshi.Json
import moshi.JsonClass

/**
 * Wraps the single required place object.
 */
@JsonClass(generateAdapter = true)
data class CheckLockReturnRes(
    @Json(name = "place") val place: CheckLockReturnPlace
)
