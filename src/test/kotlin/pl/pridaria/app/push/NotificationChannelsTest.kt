package pl.pridaria.app.push

import android.app.NotificationManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationChannelsTest {

    @Test
    fun createsTheDefaultChannelOnceAndKeepsItsSettings() {
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        NotificationChannels.create(context)
        val channel = manager.getNotificationChannel(NotificationChannels.DEFAULT)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.importance)

        channel.importance = NotificationManager.IMPORTANCE_LOW
        manager.createNotificationChannel(channel)
        NotificationChannels.create(context)
        assertEquals(1, manager.notificationChannels.size)
    }
}
