/*
 * Holds the chat's shared clock formats and a test for whether two epoch-millisecond times fall on
 * the same calendar day.
 */
package app.flow

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The chat's time formats. */
object DateFormats {
    val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    val dateTimeFormat = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())

    /**
     * Both times are read in the device's default time zone, so two instants one minute apart
     * across local midnight give false.
     */
    fun isSameDay(first: Long, second: Long): Boolean {
        val a = Calendar.getInstance().apply { timeInMillis = first }
        val b = Calendar.getInstance().apply { timeInMillis = second }
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }
}
