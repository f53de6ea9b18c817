package ai.priledex.ui.view

import ai.priledex.R
import androidx.viewbinding.ViewBindings as ViewFinder
import util.DimensionUtils
import app.ui.view.BaseCardView
import app.theme.provider.ColorsProvider
import a.ViewHelpers
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Space
import android.widget.TextView
import app.priledex.metadata.ServiceProvider
import databinding.ActionButtonViewBinding

/**
 * Card-styled button whose background color follows its pressed state. All colors come from the
 * injected provider.
 */
class ActionButtonView : BaseCardView {
  private val colorsProvider: ColorsProvider by ViewHelpers.lazyInject(ServiceProvider.actionButtonColorsProvider)
  private val binding: ActionButtonViewBinding

  var buttonText: String
    get() = binding.buttonTextView.getText().toString()
    set(value) {
      binding.buttonTextView.setText(value)
    }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  /**
   * The layout must be inflated before the child lookups. A missing child throws a
   * NullPointerException naming its resource ID.
   */
  init {
    fun missingView(id: Int) = NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    val cornerRadius: Float = DimensionUtils.dpToPx(12)
    val elevation: Float = DimensionUtils.dpToPx(3)
    val inflater: LayoutInflater = LayoutInflater.from(getContext())
    inflater.inflate(R.layout.priledex_view_action_button, this)
    val buttonTextView: TextView = ViewFinder.findChildViewById(this, R.id.buttonTextView) as TextView?
      ?: throw missingView(R.id.buttonTextView)
    // stretchSpacerView is only checked for presence. The binding does not keep it.
    ViewFinder.findChildViewById(this, R.id.stretchSpacerView) as Space?
      ?: throw missingView(R.id.stretchSpacerView)
    binding = ActionButtonViewBinding(4, buttonTextView, this)
    // Sets the unpressed color up front so the card has a background before any press event
    // arrives.
    setPressedStateDependentBackgroundColor(false)
    setRadius(cornerRadius)
    setCardElevation(elevation)
    // From here on, each pressed-state change re-runs the same color selection.
    ViewHelpers.setOnPressedStateChanged(this, ::setPressedStateDependentBackgroundColor)
    val textColor: Int = colorsProvider.colors.actionButtonTextColor
    binding.buttonTextView.setTextColor(textColor)
  }

  /**
   * Colors are read from the provider on every call, not cached.
   */
  private fun setPressedStateDependentBackgroundColor(isPressed: Boolean) {
    setCardBackgroundColor(
      if (isPressed) colorsProvider.colors.actionButtonPressedBackgroundColor else colorsProvider.colors.actionButtonBackgroundColor
    )
  }
}
