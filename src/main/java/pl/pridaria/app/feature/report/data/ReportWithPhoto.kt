package pl.pridaria.app.feature.report.data

import android.net.Uri

/**
 * A bike problem report with an optional photo.
 */
data class ReportWithPhoto(
    val problems: List<Int>,
    val number: Int,
    val message: String?,
    val image: Uri?,
)
