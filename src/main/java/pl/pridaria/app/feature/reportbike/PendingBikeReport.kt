/*
 * An optional number and message plus a problem list; each defaults to null or empty.
 */
package pl.pridaria.app.feature.reportbike

import pl.pridaria.app.feature.report.data.Problem

data class PendingBikeReport(
    val number: Int? = null,
    val problems: List<Problem> = emptyList(),
    val message: String? = null,
)
