package app.ui.view

import ai.priledex.ui.view.ChatInputView
import kotlin.jvm.internal.Lambda

class ChatInputCallback(val view: ChatInputView, val kind: Int) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Kind 0 updates the buttons for the current input text; any other value forwards a touch-up.
        when (kind) {
            0 -> view.apply {
                updateButtons(binding.textInput.text.toString())
            }
            else -> { view.onTextInputTouchActionUpInside() }
        }
    }
}
