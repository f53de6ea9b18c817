package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One reportable problem: its name and the uid sent in a report.
 */
@JsonClass(generateAdapter = true)
data class ProblemSubcategory(
    @Json(name = "name")
    val name: String,
    @Json(name = "uid")
    val uid: String,
)
