/*
 * Turns Glide's callback loading into a suspend call. loadBitmap requests the image with an
 * override size of 1080 by 1080 and resumes the coroutine with the bitmap, or with an
 * IllegalStateException when loading fails.
 */
@file:JvmName("ResizeImageUseCaseKt")

package pl.pridaria.app.common.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

private const val MAX_IMAGE_SIZE = 1080

suspend fun Context.loadBitmap(uri: Uri?): Bitmap = suspendCancellableCoroutine { continuation ->
    Glide.with(this)
        .asBitmap()
        .load(uri)
        .override(MAX_IMAGE_SIZE, MAX_IMAGE_SIZE)
        .into(
            object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The isActive check skips resuming a coroutine that was already cancelled or
                    // resumed.
                    if (continuation.isActive)
                        continuation.resume(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (continuation.isActive)
                        continuation.resumeWithException(IllegalStateException("Unable to load image: $uri"))
                }

                // Nothing is done when Glide clears the target; the bitmap has already been handed
                // to the caller.
                override fun onLoadCleared(placeholder: Drawable?) {}
            }
        )
}
