/*
 * Builds small stand-alone objects selected by a fixed id, without an AppContainer. The companion
 * holds one shared instance for each id, so callers pass these factories around instead of
 * creating new ones.
 */
package app.factories

import clock.TimeProvider
import clipboard.ClipboardHelper
import configuration.ApiConfiguration
import configuration.SessionConfiguration
import core.ServiceLocator
import images.ImageCache
import logging.LogWriter
import logging.LoggingInterceptor
import media.AudioPlayer
import sdk.ChatSdk
import usecase.GetCurrentTimeUseCase
import kotlin.jvm.internal.Lambda

// Creates dependencies that need nothing from the container.
class StaticFactory(arity: Int, val id: Int) : Lambda<Any?>(arity), () -> Any? {

    override fun invoke(): Any? = when (id) {
        0 -> GetCurrentTimeUseCase()
        1 -> SessionConfiguration()
        2 -> TimeProvider()
        // Reads its configuration from the ServiceLocator singleton at call time, so
        // ServiceLocator.instance() must be ready before this factory runs.
        3 -> ChatSdk(ServiceLocator.instance().configuration().value)
        4 -> ImageCache()
        5 -> AudioPlayer()
        6 -> ApiConfiguration()
        7 -> {
            val loggingInterceptor = LoggingInterceptor(LogWriter.DEFAULT)
            // The level is set before the interceptor is returned, so every caller receives it
            // already configured.
            loggingInterceptor.level = 1
            loggingInterceptor
        }
        else -> ClipboardHelper()
    }

    /**
     * Ids 0 to 8 match the branches of invoke one to one, and id 8 reaches ClipboardHelper through
     * the else branch.
     */
    companion object {
        @JvmField val currentTimeUseCase = StaticFactory(0, 0)
        @JvmField val sessionConfiguration = StaticFactory(0, 1)
        @JvmField val timeProvider = StaticFactory(0, 2)
        @JvmField val chatSdk = StaticFactory(0, 3)
        @JvmField val imageCache = StaticFactory(0, 4)
        @JvmField val audioPlayer = StaticFactory(0, 5)
        @JvmField val apiConfiguration = StaticFactory(0, 6)
        @JvmField val loggingInterceptor = StaticFactory(0, 7)
        @JvmField val clipboardHelper = StaticFactory(0, 8)
    }
}
