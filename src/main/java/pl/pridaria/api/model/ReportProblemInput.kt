package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A problem report: subcategory ids, bike or station number and the user's message.
 */
@JsonClass(generateAdapter = true)
data class ReportProblemInput(
    @Json(name = "problems")
    val problems: List<Int>,
    @Json(name = "number")
    val number: Int,
    @Json(name = "message")
    val message: String,
)
