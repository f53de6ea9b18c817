package pl.pridaria.app.push

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.pridaria.app.PridariaDriver
import pl.pridaria.app.R

/**
 * The push job: the token (the Firebase stand-in's) reaches the backend once a user is logged in
 * and again when it changes; a message delivered to PushService posts its notification.
 */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    @get:Rule
    val app = PridariaDriver()

    private val application get() = RuntimeEnvironment.getApplication()

    private fun deviceToken() = synchronized(app.standIn.state) { app.standIn.state.userByMobile("48500600700")!!.deviceToken }

    private fun awaitToken(token: String) = app.compose.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        deviceToken() == token
    }

    @Test
    fun loggingInSendsThePushTokenAndANewTokenReplacesIt() {
        app.start()
        app.idle(Duration.ofSeconds(1))
        // Logged out, nothing is sent.
        assertNull(deviceToken())
        app.logIn()
        awaitToken("stand-in-push-token")

        val service = Robolectric.buildService(PushService::class.java).create().get()
        service.onNewToken("refreshed-token")
        awaitToken("refreshed-token")
    }

    @Test
    fun aMessagePostsANotificationThatOpensItsUrl() {
        app.start()
        shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(PushService::class.java).create().get()
        service.onMessageReceived(message("openUrl" to "https://pages.example/news/7"))

        val notification = shadowOf(application.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Nowa stacja", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Rynek czeka", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(NotificationChannels.DEFAULT, notification.channelId)
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, tap.action)
        assertEquals("https://pages.example/news/7", tap.dataString)
    }

    /** The notification posted, once its image has loaded or failed, for a message with [imageUrl]. */
    private fun notificationWithImage(imageUrl: String): Notification {
        app.start()
        shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(PushService::class.java).create().get()
        service.onMessageReceived(message("imageUrl" to imageUrl))

        val notifications = shadowOf(application.getSystemService(NotificationManager::class.java))
        app.compose.waitUntil(10_000) { app.idle(); notifications.allNotifications.isNotEmpty() }
        return notifications.allNotifications.single()
    }

    @Test
    fun aMessageWithAnImageShowsItAsTheBigPicture() {
        val notification = notificationWithImage("android.resource://${application.packageName}/${R.drawable.ic_logo}")
        assertEquals(Notification.BigPictureStyle::class.java.name, notification.extras.getString(Notification.EXTRA_TEMPLATE))
        assertTrue(notification.extras.containsKey(Notification.EXTRA_PICTURE))
    }

    @Test
    fun aMessageWhoseImageCannotBeLoadedIsPostedWithoutIt() {
        val notification = notificationWithImage("android.resource://${application.packageName}/0")
        assertFalse(notification.extras.containsKey(Notification.EXTRA_PICTURE))
    }

    @Test
    fun withoutTheNotificationPermissionNothingIsPosted() {
        app.start()
        shadowOf(application).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(PushService::class.java).create().get()
        service.onMessageReceived(message())
        assertTrue(shadowOf(application.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }

    /** A notification message as FCM delivers it: the notification keys and the data payload. */
    private fun message(vararg data: Pair<String, String>) = RemoteMessage(Bundle().apply {
        putString("gcm.n.e", "1")
        putString("gcm.n.title", "Nowa stacja")
        putString("gcm.n.body", "Rynek czeka")
        data.forEach { (key, value) -> putString(key, value) }
    })
}
