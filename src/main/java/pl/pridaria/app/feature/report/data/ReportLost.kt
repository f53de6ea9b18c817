package pl.pridaria.app.feature.report.data

import android.net.Uri
import pl.pridaria.app.domain.map.LocationPoint
import java.math.BigDecimal

/**
 * An abandoned-bike report as the form collects it.
 */
data class ReportLost(
    val number: BigDecimal?,
    val address: String,
    val message: String,
    val image: Uri?,
    val locationPoint: LocationPoint?,
)
