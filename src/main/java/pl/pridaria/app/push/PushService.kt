/*
 * Firebase messaging service that turns each incoming push into a system notification and reports
 * refreshed tokens to the backend. onMessageReceived builds a notification on the Default channel
 * from the message title and body. It uses a bitmap icon taken from a drawable resource, adds an
 * optional openUrl tap action and an optional imageUrl picture loaded through Glide. Every
 * notification is posted with id 0, so each new push replaces the previous one. onNewToken passes
 * the token to UpdatePushTokenUseCase on an IO coroutine scope.
 */
package pl.pridaria.app.push

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.PermissionChecker
import androidx.core.graphics.drawable.IconCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import pl.pridaria.api.model.DeviceType
import pl.pridaria.app.common.utils.runSafely
import pl.pridaria.app.feature.push.usecase.UpdatePushTokenUseCase

import timber.log.Timber

@AndroidEntryPoint
class PushService : Hilt_PushService() {

    /**
     * OPEN_URL and IMAGE_URL are the data-payload keys read in onMessageReceived.
     */
    companion object {
        val DEVICE_TYPE = DeviceType.ANDROID
        val OPEN_URL = "openUrl"
        val IMAGE_URL = "imageUrl"
    }

    @Inject
    lateinit var updatePushTokenUseCase: UpdatePushTokenUseCase
    private val scope = CoroutineScope(Dispatchers.IO)

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        Timber.i("New push received: notification:${message.notification?.body}")

        val url: String? = message.data[OPEN_URL]
        val imageUrl: String? = message.data[IMAGE_URL]

        // Throws IllegalArgumentException if the resource is neither a bitmap nor a vector
        // drawable.
        val bitmap = getBitmap(this, 2131165449)
        // On Android 8 and later the channel must already exist, through
        // NotificationChannels.create, or the notification is not shown.
        val builder = NotificationCompat.Builder(this, NotificationChannels.DEFAULT)
        builder.setSmallIcon(IconCompat.createWithBitmap(bitmap))
        builder.setLargeIcon(bitmap)
        builder.setContentTitle(message.notification?.title.orEmpty())
        builder.setContentText(message.notification?.body.orEmpty())

        // Without an openUrl entry, the notification has no tap action.
        if (url != null) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            val pendingIntent: PendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
            builder.setContentIntent(pendingIntent)
        }

        val notificationManager = NotificationManagerCompat.from(this)
        // Below Android 13 no runtime permission is needed. From Android 13 on, the push is
        // dropped silently unless POST_NOTIFICATIONS is granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            PermissionChecker.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PermissionChecker.PERMISSION_GRANTED) {
            // With an image, posting waits for Glide. If the load fails, the notification is
            // shown without the picture.
            if (imageUrl != null) {
                Glide.with(applicationContext)
                    .asBitmap()
                    .load(imageUrl)
                    .into(object : CustomTarget<Bitmap>() {
                        // The permission was checked before Glide was started, so the lint warning
                        // is suppressed here and in onLoadFailed.
                        @SuppressLint("MissingPermission")
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            val bigPictureStyle: NotificationCompat.Style = NotificationCompat.BigPictureStyle().bigPicture(resource)
                            builder.setStyle(bigPictureStyle)
                            notificationManager.notify(0, builder.build())
                        }

                        // No view holds the loaded bitmap, so there is nothing to clear.
                        override fun onLoadCleared(placeholder: Drawable?) { }

                        @SuppressLint("MissingPermission")
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            notificationManager.notify(0, builder.build())
                        }
                    })
            } else {
                notificationManager.notify(0, builder.build())
            }
        }
    }

    /**
     * Loads a drawable resource as a bitmap. Bitmap drawables are decoded straight from the
     * resource, and vector drawables are rasterised at their intrinsic size.
     */
    private fun getBitmap(context: Context, resId: Int): Bitmap {
        val drawable = context.getDrawable(resId)
        return when (drawable) {
            is BitmapDrawable -> {
                BitmapFactory.decodeResource(context.resources, resId)
            }
            is VectorDrawable -> {
                getBitmap(drawable)
            }
            else -> {
                throw IllegalArgumentException("unsupported drawable type")
            }
        }
    }

    /**
     * Draws the vector onto a new ARGB_8888 bitmap of its intrinsic width and height, so a 24x24
     * vector gives a 24x24 bitmap with a transparent background.
     */
    private fun getBitmap(vectorDrawable: VectorDrawable): Bitmap {
        val bitmap: Bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
        vectorDrawable.draw(canvas)
        return bitmap
    }

    /**
     * Called on every token refresh. The full token is logged at info level, and the update runs
     * through runSafely on this instance's IO scope.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.i("New push token received: $token")
        scope.runSafely { updatePushTokenUseCase(token) }
    }
}
