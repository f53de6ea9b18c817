package app.ui.view

import ai.priledex.ui.view.PriledexTypingOnNativeAnimationView
import android.animation.Animator
import android.util.Log
import kotlin.jvm.internal.Ref.BooleanRef

/**
 * A listener for the [Animator] that watches the cancel event.
 *
 * @param view The [PriledexTypingOnNativeAnimationView] whose hash code is logged.
 * @param cancelled The [BooleanRef] that indicates whether the animation was cancelled.
 */
internal class CancelFlagListener(
    private val view: PriledexTypingOnNativeAnimationView,
    private val cancelled: BooleanRef,
) : Animator.AnimatorListener {
    /**
     * Called when the animation starts. It is not used in this implementation.
     *
     * @param animation The animator that started.
     */
    override fun onAnimationStart(animation: Animator) { /* Empty */
    }

    /**
     * Called when the animation ends. It is not used in this implementation.
     *
     * @param animation The animator that ended.
     */
    override fun onAnimationEnd(animation: Animator) { /* Empty */
    }

    /**
     * Called when the animation is cancelled. It logs the cancel event and sets the cancelled flag to true.
     *
     * @param animation The animator that was cancelled.
     */
    override fun onAnimationCancel(animation: Animator) {
        // Logs the view's hash code so cancel and end events of the same view can be matched.
        Log.d("PriledexSdk", "Animation cancel ${view.hashCode()}")
        // On cancel() the framework calls onAnimationCancel before onAnimationEnd, so an end
        // listener holding the same BooleanRef already sees true. The flag is never cleared here.
        cancelled.element = true
    }

    /**
     * Called when the animation repeats. It is not used in this implementation.
     *
     * @param animation The animator that repeated.
     */
    override fun onAnimationRepeat(animation: Animator) { /* Empty */
    }
}
