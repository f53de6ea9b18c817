/*
 * Formats elapsed durations and timestamps in seconds into display strings; durations are built
 * right to left, prepending larger units only when nonzero.
 */
package pl.pridaria.app.common.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateTime {

    fun elapsedTimeFromMinutes(startDate: Long, endDate: Long): String {
        val elapsedTimeBuilder: StringBuilder = StringBuilder()

        // The difference is divided by 60 to get minutes: 7500 gives 125 min, shown as "2 h 5 min
        // " with a trailing space.
        val minutes = (endDate - startDate) / 60
        elapsedTimeBuilder.insert(0, "${minutes % 60} min ")

        val hours = minutes / 60
        if (hours > 0) elapsedTimeBuilder.insert(0, hours.toString() + " h ")

        return elapsedTimeBuilder.toString()
    }

    fun elapsedTimeFromSeconds(startDate: Long, endDate: Long): String {
        val elapsedTime: Long = endDate - startDate

        val elapsedTimeBuilder: StringBuilder = StringBuilder()
        elapsedTimeBuilder.append("${elapsedTime % 60 } s")

        // Minutes and hours appear only when nonzero: 3725 gives "1 h 2 min 5 s", 45 gives "45 s".
        val minutes = elapsedTime / 60
        if (minutes > 0) {
            elapsedTimeBuilder.insert(0, "${minutes % 60} min ")
            val hours = minutes / 60
            if (hours > 0) elapsedTimeBuilder.insert(0, "${hours} h ")
        }

        return elapsedTimeBuilder.toString()
    }

    fun formatDate(dateTimestamp: Long): String =
        SimpleDateFormat("d MMM yyyy, HH:mm", Locale.getDefault()).format(Date(dateTimestamp * 1000))

    fun formatMonthYear(dateTimestamp: Long): String {
        var monthYear = SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(Date(dateTimestamp * 1000))
        // Standalone month names can be lowercase in some locales, so the first letter is
        // capitalized.
        if (monthYear.isNotEmpty()) monthYear = monthYear[0].toString().uppercase(Locale.ROOT) + monthYear.substring(1)
        return monthYear
    }

    fun formatShortDate(dateTimestamp: Long): String =
        SimpleDateFormat("d MMM, HH:mm", Locale.getDefault()).format(Date(dateTimestamp * 1000))
}
