package app.factories

import android.app.Application
import app.theme.provider.ColorsProvider
import chat.ChatService
import chat.ChatSession
import chat.ChatStore
import coil.ImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import urlclick.UrlClickNotifier

/**
 * The chat SDK's service container: PridariaApplication creates it once and ChatSdk holds it as
 * its dependencies; ServiceProvider hands its members to the chat's views. Which chat class stands
 * behind primaryService, secondaryService, supportService and paintFactory is read from their
 * names: the server session, the conversation store, the configured session and the colours.
 */
class AppContainer(val application: Application) {
    val scope: CoroutineScope = MainScope()
    val primaryService: ChatService by lazy { ChatService(ChatSession.configuration, ChatSession.store) }
    val secondaryService: ChatStore get() = ChatSession.store
    val supportService: ChatSession get() = ChatSession
    val paintFactory: ColorsProvider by lazy { ColorsProvider() }
    val urlClickNotifier: UrlClickNotifier by lazy { UrlClickNotifier() }
    val imageLoader: ImageLoader by lazy { ImageLoader(application) }
}
