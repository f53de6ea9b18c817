/*
 * A FrameLayout that paints a solid or gradient fill under its children and clips both to a
 * rectangle whose four corner radii can be set separately. onSizeChanged stores the bounds,
 * rebuilds the rounded path and outline, and recreates the fill paint, because a gradient paint is
 * built for the measured size. Each radius setter and the backgroundColorType setter update state
 * and invalidate. dispatchDraw then clips to the stored path, draws the fill and draws the
 * children within one saved canvas state.
 */
package ai.priledex.ui.view

import ai.priledex.R
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import app.priledex.metadata.ServiceProvider
import graphics.PaintFactory
import app.ui.view.BackgroundColorType
import app.ui.view.CornerRadii
import app.ui.view.GradientColorType
import app.ui.view.PathOutlineProvider
import app.ui.view.SolidColorType

open class RoundedFrameLayout : FrameLayout {

    private val paintUtils: PaintFactory by lazy(ServiceProvider.paintUtilsFactory)

    var topLeftRadius = 0f
    var topRightRadius = 0f
    var bottomLeftRadius = 0f
    var bottomRightRadius = 0f

    /**
     * The initial value does not run this setter. If it is assigned before the first layout, a
     * gradient is built for a measured size of 0x0, and onSizeChanged builds it again from this
     * value once the real size is known.
     */
    var backgroundColorType: BackgroundColorType = SolidColorType(context.getColor(R.color.color_background_white))
        set(value) {
            field = value
            fillPaint = when (value) {
                is SolidColorType -> paintUtils.createSolidFillPaint(value)
                is GradientColorType -> paintUtils.createGradientPaint(value, measuredWidth.toFloat(), measuredHeight.toFloat())
            }
            this@RoundedFrameLayout.invalidate()
        }

    private var bounds: RectF? = null

    /**
     * This white paint is used until the first size change or the first assignment of
     * backgroundColorType replaces it.
     */
    private var fillPaint: Paint = Paint().apply {
        color = context.getColor(R.color.color_background_white)
    }

    /**
     * Nothing happens while bounds is null, so radii set before the first layout take effect only
     * when onSizeChanged calls this. The array gives an x and y radius per corner, clockwise from
     * top-left, so setCornerRadiusPx(12) yields eight values of 12f and circular corners.
     */
    fun updateClipPath() {
        if (!clipEnabled) {
            return
        }
        bounds?.let { rect ->
            val roundPath = Path().apply {
                addRoundRect(
                    rect,
                    floatArrayOf(
                        topLeftRadius, topLeftRadius,
                        topRightRadius, topRightRadius,
                        bottomRightRadius, bottomRightRadius,
                        bottomLeftRadius, bottomLeftRadius
                    ),
                    Path.Direction.CW
                )
            }
            // The same path is passed to PathOutlineProvider and also kept for the canvas clip in
            // dispatchDraw.
            outlineProvider = PathOutlineProvider(roundPath)
            clipPath = roundPath
        }
    }
    /**
     * This path stays empty until updateClipPath first runs with bounds set, and while it is empty
     * the clip in dispatchDraw leaves no drawable area.
     */
    private var clipPath = Path().apply {
        close()
    }

    /**
     * Fixed at true, so both updateClipPath and dispatchDraw always clip.
     */
    private val clipEnabled = true

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
        0
    ) {
        // Both shorter constructors delegate here, so every construction path sets these clipping
        // flags.
        setClipChildren(true)
        setClipToOutline(true)
        setClipToPadding(true)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The rectangle starts at the view's own origin. A 200x80 view gives RectF(0, 0, 200, 80),
        // the area both the clip path and the fill cover.
        bounds = RectF(0f, 0f,measuredWidth.toFloat(), measuredHeight.toFloat())
        updateClipPath()

        // The paint is rebuilt on every size change because a gradient paint is created for the
        // current width and height. A solid paint is rebuilt too.
        fillPaint = when (val bgType = backgroundColorType) {
            is SolidColorType -> paintUtils.createSolidFillPaint(bgType)
            is GradientColorType -> paintUtils.createGradientPaint(bgType, measuredWidth.toFloat(), measuredHeight.toFloat())
        }
    }

    /**
     * Each corner setter rebuilds the whole path from all four current radii, then invalidates so
     * the next dispatchDraw uses the new clip.
     */
    open fun setTopLeftCornerRadius(radius: Float) {
        topLeftRadius = radius
        updateClipPath()
        this@RoundedFrameLayout.invalidate()
    }

    open fun setTopRightCornerRadius(radius: Float) {
        topRightRadius = radius
        updateClipPath()
        this@RoundedFrameLayout.invalidate()
    }

    open fun setBottomLeftCornerRadius(radius: Float) {
        bottomLeftRadius = radius
        updateClipPath()
        this@RoundedFrameLayout.invalidate()
    }

    open fun setBottomRightCornerRadius(radius: Float) {
        bottomRightRadius = radius
        updateClipPath()
        this@RoundedFrameLayout.invalidate()
    }

    /**
     * Sets all four corners to one pixel radius with a single path rebuild, where calling the four
     * corner setters would rebuild it four times.
     */
    fun setCornerRadiusPx(radius: Int) {
        topLeftRadius = radius.toFloat()
        topRightRadius = radius.toFloat()
        bottomLeftRadius = radius.toFloat()
        bottomRightRadius = radius.toFloat()
        updateClipPath()
        this@RoundedFrameLayout.invalidate()
    }

    /**
     * The radii are used as given, in pixels, with no density conversion here.
     */
    fun setCornerRadiiPx(radiiPx: CornerRadii) {
        topLeftRadius = radiiPx.topLeft
        topRightRadius = radiiPx.topRight
        bottomLeftRadius = radiiPx.bottomLeft
        bottomRightRadius = radiiPx.bottomRight
        updateClipPath()
        this@RoundedFrameLayout.invalidate()
    }

    /**
     * bounds is set by onSizeChanged; it is null before that and no fill is drawn then.
     */
    override fun dispatchDraw(canvas: Canvas) {
        // The canvas is restored to this saved count afterwards, so the clip does not carry over
        // to anything drawn after this view on the same canvas.
        val checkpoint = canvas.save()
        if (clipEnabled) {
            canvas.clipPath(clipPath)
        }
        // The fill is drawn before super.dispatchDraw, so children appear on top of it, and both
        // lie inside the clip.
        bounds?.let { canvas.drawRect(it, fillPaint) }
        super.dispatchDraw(canvas)
        canvas.restoreToCount(checkpoint)
    }
}
