/*
 * Turns an API problem category and its subcategories into a ProblemType for the report screen.
 * The category keeps its enum value and gets a localized title read from string resources through
 * the held Context.
 */
package pl.pridaria.app.feature.report.domain

import android.content.Context
import pl.pridaria.api.model.Problem
import pl.pridaria.api.model.ProblemCategory
import pl.pridaria.app.R
import pl.pridaria.app.common.domain.Mapper
import pl.pridaria.app.feature.report.data.ProblemType

class ProblemMapper(private val context: Context) : Mapper<Problem, ProblemType> {

    override fun map(input: Problem): ProblemType {
        // Each subcategory keeps its name and its uid converted to Int, in the same order as the
        // input list.
        val subcategories = input.subcategories.map { subcategory ->
            pl.pridaria.app.feature.report.data.Problem(subcategory.name, subcategory.uid.toInt())
        }
        return ProblemType(input.category, getTitle(input.category), subcategories)
    }

    /**
     * Any category not listed here falls back to the report_category_other string.
     */
    private fun getTitle(category: ProblemCategory) = when (category) {
        ProblemCategory.POWERTRAIN -> context.getString(R.string.report_category_power)
        ProblemCategory.TIRES -> context.getString(R.string.report_category_tires)
        ProblemCategory.BRAKES -> context.getString(R.string.report_category_brakes)
        ProblemCategory.GEARS -> context.getString(R.string.report_category_gears)
        ProblemCategory.LIGHT -> context.getString(R.string.report_category_light)
        ProblemCategory.SADDLE -> context.getString(R.string.report_category_saddle)
        else -> context.getString(R.string.report_category_other)
    }
}
