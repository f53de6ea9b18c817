/*
 * Holds exactly three ActionButtonView children from an inflated vertical layout and maps a list
 * of ActionButton models onto them. showActionButtons first hides all three, then fills and
 * reveals one view per button in order. hideActionButtons hides them all and swaps the shared
 * click handler. Each view's click listener reads onActionButtonClick when the click happens, so
 * replacing the handler also redirects clicks on views already shown.
 */
package ai.priledex.ui.view

import ai.priledex.R
import app.chat.ChatViewModel2
import androidx.viewbinding.ViewBindings as ViewFinder
import androidx.core.view.isInvisible
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import databinding.ActionButtonsContainerViewBinding
import s.ActionButton

class ActionButtonsContainerView : LinearLayout {
  private val binding: ActionButtonsContainerViewBinding
  /**
   * Rebuilt on each read but always the same three views in slot order, so index 0 is
   * actionButton1.
   */
  private val actionButtonViews: List<ActionButtonView>
    get() = listOf(
      binding.actionButton1,
      binding.actionButton2,
      binding.actionButton3
    )

  var onActionButtonClick: (ActionButton) -> Unit = ChatViewModel2.defaultOnActionButtonClick

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0) {
    fun missingView(id: Int) = NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    val inflater: LayoutInflater = LayoutInflater.from(getContext())
    inflater.inflate(R.layout.priledex_view_action_buttons_container, this)
    val actionButton1: ActionButtonView = ViewFinder.findChildViewById(this, R.id.actionButton1) as ActionButtonView?
      ?: throw missingView(R.id.actionButton1)
    val actionButton2: ActionButtonView = ViewFinder.findChildViewById(this, R.id.actionButton2) as ActionButtonView?
      ?: throw missingView(R.id.actionButton2)
    val actionButton3: ActionButtonView = ViewFinder.findChildViewById(this, R.id.actionButton3) as ActionButtonView?
      ?: throw missingView(R.id.actionButton3)
    binding = ActionButtonsContainerViewBinding(
      this,
      actionButton1,
      actionButton2,
      actionButton3,
      3
    )
    // 1 is LinearLayout.VERTICAL; the clip calls let children draw outside their own bounds and
    // outside this view's padding.
    setOrientation(1)
    setClipChildren(false)
    setClipToOutline(false)
    setClipToPadding(false)
  }

  fun hideActionButtons() {
    val iterator: Iterator<ActionButtonView> = actionButtonViews.iterator()
    while (iterator.hasNext()) {
      val view: ActionButtonView = iterator.next()
      view.isVisible = false
    }
    // The handler stays replaced after this, because showActionButtons does not reset it.
    onActionButtonClick = ChatViewModel2.onActionButtonClickAfterHide
  }

  /**
   * keepForwardShortcut chooses between c_2.f and c_2.e for every view. Only views given a button
   * below then get view.isVisible = true.
   */
  fun showActionButtons(actionButtons: List<ActionButton>, keepForwardShortcut: Boolean) {
    val iterator: Iterator<ActionButtonView> = actionButtonViews.iterator()
    while (iterator.hasNext()) {
      val view: ActionButtonView = iterator.next()
      // True makes each view INVISIBLE so it keeps its space; false makes it GONE so the container
      // collapses.
      if (keepForwardShortcut) {
        view.isInvisible = true
      } else {
        view.isVisible = false
      }
    }
    // Buttons past the third are dropped. Example: two buttons fill slots 1 and 2, and slot 3
    // keeps the hidden state set above; an empty list leaves all three hidden.
    actionButtons.take(3).forEachIndexed { index, button ->
      val view: ActionButtonView = actionButtonViews[index]
      view.buttonText = button.text
      view.setOnClickListener { onActionButtonClick(button) }
      view.isVisible = true
    }
  }
}
