package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A problem category and its reportable subcategories.
 */
@JsonClass(generateAdapter = true)
data class Problem(
    @Json(name = "category")
    val category: ProblemCategory,
    @Json(name = "subcategories")
    val subcategories: List<ProblemSubcategory>,
)
