package app.chat

import app.factories.AppContainer
import app.priledex.metadata.ChatSdk
import app.theme.provider.ThemeConfig
import chat.ChatSession
import s.ActionButton

/**
 * The chat view model's defaults that the views start with until the fragment sets its own
 * handlers (they do nothing), and its factory.
 */
object ChatViewModel2 {
    @JvmField val FACTORY = ChatViewModel.Factory
    val defaultOnSendTextButtonClick: (String) -> Unit = {}
    val defaultAfterTextChanged: (String) -> Unit = {}
    val defaultOnActionButtonClick: (ActionButton) -> Unit = {}
    val onActionButtonClickAfterHide: (ActionButton) -> Unit = {}
}

/* ConfigGetter's view of the chat's container. */
fun ChatSdk.getDependencies(): AppContainer = dependencies
val AppContainer.chatConfig get() = ChatSession.configuration
fun AppContainer.getStore() = secondaryService
fun AppContainer.getSettings() = ThemeConfig()
fun AppContainer.getServices() = primaryService
