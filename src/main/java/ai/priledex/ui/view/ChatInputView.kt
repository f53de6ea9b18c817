/*
 * Builds the chat text bar, with an input field, a send button and an attachment button, colored
 * and labeled from injected providers. The constructor inflates the layout, checks that every
 * required child exists and binds five views. It then wires text, touch and click listeners built
 * around this view, and ends by calling updateButtons with empty text. updateButtons shows send
 * while the text is non-blank, and shows attachment only while the text is blank and
 * attachmentButtonEnabled is true. The four function properties hold replaceable handlers with
 * defaults from ChatViewModel2 and ServiceProvider.
 */
package ai.priledex.ui.view

import ai.priledex.R
import app.chat.ChatViewModel2
import androidx.viewbinding.ViewBindings as ViewFinder
import app.theme.provider.ColorsProvider
import app.theme.provider.StringsProvider
import a.ViewHelpers
import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.Space
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import b0.ButtonClickHandler
import app.priledex.metadata.ServiceProvider
import listeners.ChatInputClickListener
import androidx.core.view.isVisible
import kotlin.properties.Delegates
import databinding.ChatInputViewBinding
import app.ui.view.ChatInputCallback
import app.ui.view.SolidColorType
import app.ui.view.LinkTextWatcher

class ChatInputView : ConstraintLayout {
  private val colorsProvider: ColorsProvider by ViewHelpers.lazyInject(ServiceProvider.chatInputColorsProvider)
  private val stringsProvider: StringsProvider by ViewHelpers.lazyInject(ServiceProvider.chatInputStringsProvider)

  var onSendTextButtonClick: (String) -> Unit = ChatViewModel2.defaultOnSendTextButtonClick
  var onPickAttachmentButtonClick: () -> Unit = ServiceProvider.defaultOnPickAttachmentButtonClick
  var afterTextChanged: (String) -> Unit = ChatViewModel2.defaultAfterTextChanged
  var onTextInputTouchActionUpInside: () -> Unit = ServiceProvider.defaultOnTextInputTouchActionUpInside

  /**
   * The observer runs on every assignment, even when the value is unchanged, but not for the
   * initial false, so construction does not trigger it before the binding exists.
   */
  var attachmentButtonEnabled: Boolean by Delegates.observable(false) { _, _, _ -> ChatInputCallback(this, 0)() }

  internal val binding: ChatInputViewBinding

  /**
   * The property initializers above run before this body, so the binding is unassigned until it is
   * built below.
   */
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
    fun missingView(id: Int) = NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    val inflater: LayoutInflater = LayoutInflater.from(getContext())
    inflater.inflate(R.layout.priledex_view_chat_input, this)
    // The divider and spacer are only checked for presence; their references are not kept.
    ViewFinder.findChildViewById(this, R.id.divider) as Barrier?
      ?: throw missingView(R.id.divider)
    ViewFinder.findChildViewById(this, R.id.stretchSpacerView) as Space?
      ?: throw missingView(R.id.stretchSpacerView)
    val pickAttachmentButton: PriledexVectorView = ViewFinder.findChildViewById(this, R.id.pickAttachmentButton) as PriledexVectorView?
      ?: throw missingView(R.id.pickAttachmentButton)
    val sendTextButton: PriledexVectorView = ViewFinder.findChildViewById(this, R.id.sendTextButton) as PriledexVectorView?
      ?: throw missingView(R.id.sendTextButton)
    val textInput: EditText = ViewFinder.findChildViewById(this, R.id.textInput) as EditText?
      ?: throw missingView(R.id.textInput)
    val border: View = ViewFinder.findChildViewById(this, R.id.border) as View?
      ?: throw missingView(R.id.border)
    binding = ChatInputViewBinding(
      this,
      pickAttachmentButton,
      sendTextButton,
      textInput,
      border,
      4
    )
    // A default LayoutTransition animates changes to child visibility, such as the button swaps
    // done by updateButtons.
    setLayoutTransition(LayoutTransition())
    val backgroundColor: Int = colorsProvider.colors.chatInputBackgroundColor
    binding.rootView.setBackgroundColor(backgroundColor)
    binding.sendTextButton.setFillColorType(colorsProvider.colors.chatInputSendButtonFillColorType)
    val pickAttachmentButtonFillColorType = SolidColorType(colorsProvider.colors.chatInputAttachmentButtonColor)
    binding.pickAttachmentButton.setFillColorType(pickAttachmentButtonFillColorType)
    val text: EditText = binding.textInput
    text.setHint(stringsProvider.strings.textInputHint)
    text.setHintTextColor(colorsProvider.colors.chatInputHintColor)
    text.setTextColor(colorsProvider.colors.chatInputTextColor)
    // The text watcher and the touch handler are both built around this view; the touch handler
    // wraps the text field together with a callback object.
    text.addTextChangedListener(LinkTextWatcher(this, 0))
    text.setOnTouchListener(ButtonClickHandler(text, ChatInputCallback(this, 1)))
    val borderColor: Int = colorsProvider.colors.chatInputBorderColor
    binding.border.setBackgroundColor(borderColor)
    binding.sendTextButton.setOnClickListener(ChatInputClickListener(this, 0))
    binding.pickAttachmentButton.setOnClickListener(ChatInputClickListener(this, 1))
    val fillColor: Int = colorsProvider.colors.chatInputAttachmentButtonColor
    binding.pickAttachmentButton.setFillColorType(SolidColorType(fillColor))
    // Sets the state for empty text: send is hidden, and attachment is hidden because
    // attachmentButtonEnabled starts false.
    updateButtons("")
  }

  fun updateButtons(text: String) {
    // Example: "hi" shows send and hides attachment; "  " counts as blank, so send hides and
    // attachment shows only if enabled.
    val isBlank: Boolean = text.isBlank()
    binding.sendTextButton.isVisible = !isBlank
    if (attachmentButtonEnabled) {
      binding.pickAttachmentButton.isVisible = isBlank
    } else {
      binding.pickAttachmentButton.isVisible = false
    }
  }
}
