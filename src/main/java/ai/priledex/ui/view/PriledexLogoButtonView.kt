/*
 * Builds a pill-shaped logo button: it inflates its layout, looks up the container and two icon
 * views, and gives the container a fresh GradientDrawable that all later styling edits. The
 * pressed-state callback restyles that drawable's stroke and fill, and onSizeChanged rounds its
 * corners to half the height. Colors come from a lazily created ColorsProvider, and the binding
 * must be assigned before any code reads buttonBackground.
 */
package ai.priledex.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.priledex.metadata.ServiceProvider
import databinding.ActionButtonsContainerViewBinding
import app.theme.provider.ColorsProvider
import app.ui.view.SolidColorType
import units.dpToPx
import util.addPressedListener

class PriledexLogoButtonView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    /**
     * Reads the container's background again on each access; the cast only holds after init has
     * installed the GradientDrawable, so reading this earlier fails.
     */
    private val buttonBackground: GradientDrawable
        get() = (binding.container as LinearLayout).background as GradientDrawable

    private val binding: ActionButtonsContainerViewBinding

    private val colorsProvider: ColorsProvider by lazy { ServiceProvider.colorsProviderFactory() }

    init {
        LayoutInflater.from(this.context).inflate(ai.priledex.R.layout.priledex_logo_button_view, this)

        // Each lookup throws a NullPointerException naming the missing resource id, so a layout
        // without these ids fails at construction.
        val containerLayout: LinearLayout =
            ViewBindings.findChildViewById<LinearLayout>(this, ai.priledex.R.id.z_button_container_layout)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(ai.priledex.R.id.z_button_container_layout)
                )
        val zLetterView: PriledexVectorView =
            ViewBindings.findChildViewById<PriledexVectorView>(this, ai.priledex.R.id.z_letter_view)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(ai.priledex.R.id.z_letter_view)
                )
        val dotView: PriledexVectorView =
            ViewBindings.findChildViewById<PriledexVectorView>(this, ai.priledex.R.id.z_dot_view)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(ai.priledex.R.id.z_dot_view)
                )

        this.binding = ActionButtonsContainerViewBinding(this, containerLayout, zLetterView, dotView, 0)

        containerLayout.background = GradientDrawable()
        // The outline follows the background drawable, so it tracks the rounded corners set in
        // onSizeChanged.
        containerLayout.outlineProvider = ViewOutlineProvider.BACKGROUND

        // Applies the unpressed look once before any press event arrives; this reads
        // buttonBackground, so it must stay after the binding assignment above.
        changeButtonBackgroundPressedState(false)
        addPressedListener(::changeButtonBackgroundPressedState)

        (binding.primaryIcon as PriledexVectorView).setFillColorType(
            SolidColorType(colorsProvider.colors().logoButtonPrimaryIcon)
        )
        (binding.secondaryIcon as PriledexVectorView).setFillColorType(
            SolidColorType(colorsProvider.colors().logoButtonSecondaryIcon)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        buttonBackground.mutate()
        // Half the height gives fully rounded ends, e.g. h = 96 px yields a 48 px corner radius.
        buttonBackground.cornerRadius = h / 2f
        invalidate()
    }

    fun changeButtonBackgroundPressedState(isPressed: Boolean) {
        buttonBackground.mutate()
        // Pressed adds a 1 dp stroke and swaps in the pressed fill; unpressed clears the stroke
        // with width 0 and restores the normal fill.
        if (isPressed) {
            buttonBackground.setStroke(1.dpToPx(), colorsProvider.colors().logoButtonPressedStroke)
        } else {
            buttonBackground.setStroke(0, null)
        }
        buttonBackground.setColor(
            ColorStateList.valueOf(
                if (isPressed) colorsProvider.colors().logoButtonPressedBackground
                else colorsProvider.colors().logoButtonBackground
            )
        )
        invalidate()
    }

    internal companion object {
        const val DEFAULT_VIEW_FLAG = 0
    }
}
