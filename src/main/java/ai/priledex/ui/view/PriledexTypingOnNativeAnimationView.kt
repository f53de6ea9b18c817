/*
 * Draws a three-dot typing indicator in which each dot bounces in turn while the view is attached.
 * onAttachedToWindow builds one AnimatorSet per dot and plays them together; ObjectAnimator drives
 * custom Property objects that write into dotYOffsets and invalidate, and onDraw reads those
 * offsets. Detaching cancels and drops the set, so each attach starts a fresh animation.
 */
package ai.priledex.ui.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Property
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import app.priledex.metadata.ServiceProvider
import kotlin.jvm.internal.Ref
import app.theme.provider.ColorsProvider
import app.ui.view.CancelFlagListener
import ui.ResetDotsListener
import app.ui.view.RestartOnEndListener
import units.dpToPx

class PriledexTypingOnNativeAnimationView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0, 0) {

    /**
     * Pixel sizes scale by system density and truncate toward zero, e.g. at density 3.0 the radius
     * 9.3 becomes 9 and the bounce height -19.5 becomes -19.
     */
    private val dotRadius = (3.1F * Resources.getSystem().displayMetrics.density).toInt()

    private val dotSpacing = 10.dpToPx()

    /**
     * Negative because canvas y grows downward, so this offset lifts a dot.
     */
    private val dotBounceHeight = (-6.5F * Resources.getSystem().displayMetrics.density).toInt()

    private val paint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply { color = colorsProvider.colors().typingIndicatorDots }
    }

    private var animatorSet: AnimatorSet? = null

    private val dotYOffsets = FloatArray(3) { 0F }

    private val colorsProvider: ColorsProvider by lazy { ServiceProvider.colorsProviderFactory() }

    init {
        setBackgroundColor(Color.TRANSPARENT)
        // ViewGroups skip onDraw by default; this turns drawing on so the dots appear.
        setWillNotDraw(false)
    }

    /**
     * ObjectAnimator calls these setters through the properties built in onAttachedToWindow.
     */
    @Suppress("UNUSED")
    private fun setFirstDotYOffset(value: Float) {
        // Skipping equal values avoids a redraw when the animator sets the same offset again.
        if (value == dotYOffsets[0])
            return
        dotYOffsets[0] = value
        invalidate()
    }

    @Suppress("UNUSED")
    private fun setSecondDotYOffset(value: Float) {
        if (value == dotYOffsets[1])
            return
        dotYOffsets[1] = value
        invalidate()
    }

    @Suppress("UNUSED")
    private fun setThirdDotYOffset(value: Float) {
        if (value == dotYOffsets[2])
            return
        dotYOffsets[2] = value
        invalidate()
    }

    /**
     * Wraps one slot of dotYOffsets as an animatable Property: get reads the array and set calls
     * the given setter, which also invalidates.
     */
    private fun dotYOffsetProperty(index: Int, setter: PriledexTypingOnNativeAnimationView.(Float) -> Unit) =
        object : Property<PriledexTypingOnNativeAnimationView, Float>(Float::class.javaObjectType, "dotYOffset$index") {
            override fun get(view: PriledexTypingOnNativeAnimationView): Float = view.dotYOffsets[index]
            override fun set(view: PriledexTypingOnNativeAnimationView, value: Float) = view.setter(value)
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // One flag object is passed to both CancelFlagListener and RestartOnEndListener, so they
        // share it.
        val cancelled = Ref.BooleanRef()
        // Each dot bounces up and back down, staggered by 100 ms after the previous one.
        val allBounces = (0..2).map { index ->
            val startDelay = index * 100L + 300L
            // Pads each dot so every sequence lasts 1500 ms: dot 0 waits 300 then plays 300 + 150
            // + 750, dot 2 waits 500 then 300 + 150 + 550, so the combined set ends with all dots
            // together.
            val endDelay = 1050L - startDelay
            val dotYProperty = when (index) {
                0 -> dotYOffsetProperty(0) { setFirstDotYOffset(it) }
                1 -> dotYOffsetProperty(1) { setSecondDotYOffset(it) }
                2 -> dotYOffsetProperty(2) { setThirdDotYOffset(it) }
                else -> throw IllegalStateException("invalid value")
            }
            val bounceUpAnim = ObjectAnimator.ofFloat(this, dotYProperty, 0F, dotBounceHeight.toFloat()).apply {
                interpolator = AccelerateDecelerateInterpolator()
                duration = 300L
            }
            val bounceDownAnim = ObjectAnimator.ofFloat(this, dotYProperty, dotBounceHeight.toFloat(), 0F).apply {
                duration = 150L
            }
            // With a single value, ObjectAnimator takes the start from the property's current
            // value, so this holds the dot at rest for the remaining time.
            val bouncePauseAnim = ObjectAnimator.ofFloat(this, dotYProperty, 0F).apply {
                duration = endDelay
            }
            AnimatorSet().apply {
                this.startDelay = startDelay
                playSequentially(bounceUpAnim, bounceDownAnim, bouncePauseAnim)
            }
        }
        val currentAnimatorSet = AnimatorSet().apply {
            playTogether(allBounces)
            addListener(ResetDotsListener(this@PriledexTypingOnNativeAnimationView))
            addListener(CancelFlagListener(this@PriledexTypingOnNativeAnimationView, cancelled))
            addListener(RestartOnEndListener(cancelled, this, this@PriledexTypingOnNativeAnimationView))
        }
        currentAnimatorSet.start()
        animatorSet = currentAnimatorSet
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops the animation while detached; nulling the field lets the next attach
        // install a new set.
        animatorSet?.cancel()
        animatorSet = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val centerX = measuredWidth / 2f
        val centerY = measuredHeight / 2f

        for (index in (0..2)) {
            // Index 1 sits at the center with the others one spacing to the left and right, e.g.
            // centerX 50 and spacing 30 give x = 20, 50, 80.
            val currentX = centerX + dotSpacing * (index - 1)
            val currentY = centerY + dotYOffsets[index]
            canvas.drawCircle(currentX, currentY, dotRadius.toFloat(), paint)
        }
    }
}
