package app.ui.view

import ai.priledex.ui.view.PriledexTypingOnNativeAnimationView
import android.animation.Animator
import android.animation.AnimatorSet
import android.util.Log
import kotlin.jvm.internal.Ref.BooleanRef

/**
 * A listener for the [Animator] that watches the end of the animation.
 *
 * @param cancelled The [BooleanRef] that indicates whether the animation was cancelled.
 * @param animatorSet The [AnimatorSet] that contains the animations.
 * @param view The [PriledexTypingOnNativeAnimationView] whose hash code is logged.
 */
class RestartOnEndListener(
    private val cancelled: BooleanRef,
    private val animatorSet: AnimatorSet,
    private val view: PriledexTypingOnNativeAnimationView,
) : Animator.AnimatorListener {
    /**
     * Called when the animation starts. It is not used in this implementation.
     *
     * @param animation The [Animator] that started.
     */
    override fun onAnimationStart(animation: Animator) { /* Empty */
    }

    /**
     * Called when the animation ends and restarts if not cancelled. It logs the end event with the view's hash code.
     *
     * @param animation The [Animator] that ended.
     */
    override fun onAnimationEnd(animation: Animator) {
        // onAnimationEnd fires both on natural finish and after cancel; the shared flag tells them
        // apart, so only a natural finish restarts the set, which makes it loop.
        if (!cancelled.element) {
            // Once the flag is true the loop stops for good, since this listener never resets it.
            animatorSet.start()
        }
        // Logged on every end, whether or not the set was restarted.
        Log.d("PriledexSdk", "Animation end ${view.hashCode()}")
    }

    /**
     * Called when the animation is cancelled. It is not used in this implementation.
     *
     * @param animation The [Animator] that was cancelled.
     */
    override fun onAnimationCancel(animation: Animator) { /* Empty */
    }

    /**
     * Called when the animation repeats. It is not used in this implementation.
     *
     * @param animation The [Animator] that repeated.
     */
    override fun onAnimationRepeat(animation: Animator) { /* Empty */
    }
}
