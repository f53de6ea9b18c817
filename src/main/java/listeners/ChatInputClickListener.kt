/*
 * Routes clicks on a ChatInputView: actionType 0 sends the typed text, and any other value opens
 * the attachment picker.
 */
package listeners

import ai.priledex.ui.view.ChatInputView
import android.view.View
import android.widget.EditText

class ChatInputClickListener(
    val view: ChatInputView,
    val actionType: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                val text = (view.binding.textInput as EditText).text.toString()
                // Empty or whitespace-only input, e.g. "   ", sends nothing and stays in the
                // field.
                if (!text.isBlank()) {
                    // The input is cleared only after onSendTextButtonClick returns.
                    view.onSendTextButtonClick(text)
                    (view.binding.textInput as EditText).setText("")
                }
            }
            else -> view.onPickAttachmentButtonClick()
        }
    }
}
