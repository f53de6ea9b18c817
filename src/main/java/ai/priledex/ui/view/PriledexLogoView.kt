/*
 * Hosts the logo button on a themed background and forwards its clicks to a replaceable callback.
 * Init inflates the layout, checks that the required children exist, wraps them in a binding, then
 * applies the background color and the click listener.
 */
package ai.priledex.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.priledex.metadata.ServiceProvider
import databinding.ActionButtonViewBinding
import app.theme.provider.ColorsProvider

class PriledexLogoView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private val binding: ActionButtonViewBinding

    /**
     * Starts as a no-op; the click listener reads it at click time, so assigning it after
     * construction takes effect.
     */
    var onPriledexLogoButtonClick: () -> Unit = {}

    private val colorsProvider: ColorsProvider by lazy { ServiceProvider.colorsProviderFactory() }

    init {
        LayoutInflater.from(this.context).inflate(ai.priledex.R.layout.priledex_logo_view, this)

        // Only checked for presence; the result is discarded, but a missing view still throws at
        // construction.
        ViewBindings.findChildViewById<Space>(this, ai.priledex.R.id.footerContentPadding)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(ai.priledex.R.id.footerContentPadding)
            )
        val priledexLogoButton: PriledexLogoButtonView =
            ViewBindings.findChildViewById<PriledexLogoButtonView>(this, ai.priledex.R.id.priledexLogoButton)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(ai.priledex.R.id.priledexLogoButton)
                )

        binding = ActionButtonViewBinding(0, priledexLogoButton, this)

        (binding.parentView as PriledexLogoView).setBackgroundColor(colorsProvider.colors().logoBackground)
        (binding.buttonView as PriledexLogoButtonView).setOnClickListener { onPriledexLogoButtonClick() }
    }

    internal companion object {
        const val DEFAULT_VIEW_FLAG = 0
    }
}
