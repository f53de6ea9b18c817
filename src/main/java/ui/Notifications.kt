/*
 * Defines the fixed set of notifications that NotificationBar can show, each a singleton with its
 * own level and icon. Also defines an animator listener that redraws the typing-dots view when its
 * animation starts or ends.
 */
package ui

import ai.priledex.ui.view.PriledexTypingOnNativeAnimationView
import android.animation.Animator
import app.ui.view.NotificationLevel
import pl.pridaria.app.R

/** What NotificationBar shows: a text chosen by kind, its icon and its level. */
sealed class NotificationData(val level: NotificationLevel, val iconRes: Int)

/**
 * All kinds use the same close icon. Only ConnectionRestoredNotification has the Info level; the
 * rest are Error.
 */
object FileTooLargeNotification : NotificationData(NotificationLevel.Error, R.drawable.ic_close)
object UnsupportedFileNotification : NotificationData(NotificationLevel.Error, R.drawable.ic_close)
object ConnectionLostNotification : NotificationData(NotificationLevel.Error, R.drawable.ic_close)
object UploadFailedNotification : NotificationData(NotificationLevel.Error, R.drawable.ic_close)
object GeneralErrorNotification : NotificationData(NotificationLevel.Error, R.drawable.ic_close)
object SendFailedNotification : NotificationData(NotificationLevel.Error, R.drawable.ic_close)
object ConnectionRestoredNotification : NotificationData(NotificationLevel.Info, R.drawable.ic_close)

/** Puts the typing dots back at rest whenever their animation starts or ends. */
class ResetDotsListener(private val view: PriledexTypingOnNativeAnimationView) : Animator.AnimatorListener {
    /**
     * invalidate only requests a redraw. Cancel needs no action of its own, because Android calls
     * onAnimationEnd after a cancel as well.
     */
    override fun onAnimationStart(animation: Animator) = view.invalidate()
    override fun onAnimationEnd(animation: Animator) = view.invalidate()
    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit
}
