/*
 * Creates the single high-importance "Default" notification channel. It returns early if the
 * system already has a channel with that id, so repeated calls are harmless.
 */
package pl.pridaria.app.push

import android.content.Context
import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color

object NotificationChannels {
    const val DEFAULT = "Default"

    @JvmStatic
    fun create(context: Context) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (notificationManager.getNotificationChannel(DEFAULT) != null) {
            return
        }

        // The id is also the channel name users see. The light is red and vibration is on.
        val channel = NotificationChannel(
            DEFAULT,
            DEFAULT,
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            lightColor = Color.RED
            enableVibration(true)
        }
        notificationManager.createNotificationChannel(channel)
    }
}
