package s

/** A button under an agent's message: a reply sent back, a web page, or a phone number. */
sealed class ActionButton {
    abstract val text: String
}

data class DefaultActionButton(override val text: String, val buttonId: String) : ActionButton()

data class UrlActionButton(override val text: String, val url: String) : ActionButton()

data class CallActionButton(override val text: String, val phoneNumber: String) : ActionButton()
