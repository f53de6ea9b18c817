package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The problems that can be reported for a category.
 */
@JsonClass(generateAdapter = true)
data class ReportableProblems(
    @Json(name = "problems")
    val problems: List<Problem>,
)
