package ai.priledex.ui.view

import app.priledex.metadata.ChatSdk
import app.priledex.metadata.ServiceProvider
import app.theme.provider.ColorsProvider
import app.theme.provider.StringsProvider
import graphics.PaintFactory
import urlclick.UrlClickNotifier

/*
 * What the chat's views take from ServiceProvider: the colours and texts (the container's
 * ColorsProvider and the app's strings), the paints, the link notifier, and the handlers a view
 * has until its owner sets its own (they do nothing).
 */

private val colors: () -> ColorsProvider = { ChatSdk.dependencies.paintFactory }
private val strings: () -> StringsProvider = { StringsProvider(ChatSdk.dependencies.application) }

val ServiceProvider.Companion.colorsProviderFactory: () -> ColorsProvider get() = colors
val ServiceProvider.Companion.chatInputColorsProvider: () -> ColorsProvider get() = colors
val ServiceProvider.Companion.actionButtonColorsProvider: () -> ColorsProvider get() = colors
val ServiceProvider.Companion.actionButtonColorsProviderFactory: () -> ColorsProvider get() = colors
val ServiceProvider.Companion.notificationBarColorsProviderFactory: () -> ColorsProvider get() = colors
val ServiceProvider.Companion.deliveryStatusColorsProviderFactory: () -> ColorsProvider get() = colors
val ServiceProvider.Companion.playButtonColorsProviderFactory: () -> ColorsProvider get() = colors

val ServiceProvider.Companion.chatInputStringsProvider: () -> StringsProvider get() = strings
val ServiceProvider.Companion.notificationBarStringsProviderFactory: () -> StringsProvider get() = strings
val ServiceProvider.Companion.deliveryStatusStringsProviderFactory: () -> StringsProvider get() = strings

val ServiceProvider.Companion.paintUtilsFactory: () -> PaintFactory get() = { PaintFactory() }
val ServiceProvider.Companion.urlClickNotifierFactory: () -> UrlClickNotifier get() = { ChatSdk.dependencies.urlClickNotifier }
val ServiceProvider.Companion.chatItemViewUtilsFactory: () -> ChatItemViewUtils get() = { ChatItemViewUtils() }

val ServiceProvider.Companion.defaultOnPickAttachmentButtonClick: () -> Unit get() = {}
val ServiceProvider.Companion.defaultOnTextInputTouchActionUpInside: () -> Unit get() = {}
val ServiceProvider.Companion.defaultCloseButtonClick: () -> Unit get() = {}
val ServiceProvider.Companion.defaultRetryClickListener: () -> Unit get() = {}

/** The corner radii of the chat's cards: normal, and large at a group's outer corners. */
class ChatItemViewUtils {
    val normalRadius: Float = 4 * android.content.res.Resources.getSystem().displayMetrics.density
    val largeRadius: Float = 16 * android.content.res.Resources.getSystem().displayMetrics.density
}
