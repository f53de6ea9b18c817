package pl.pridaria.app.feature.report.data

/**
 * A reportable problem: its name and the id sent with the report.
 */
data class Problem(
    val name: String,
    val id: Int,
)
