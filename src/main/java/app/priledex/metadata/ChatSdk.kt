/*
 * Global SDK holder; assign dependencies before first reading scope, whose lazy provider reads
 * dependencies.scope.
 */
package app.priledex.metadata

import app.factories.AppContainer
import java.util.concurrent.atomic.AtomicBoolean

object ChatSdk {

    @JvmField
    val initialized = AtomicBoolean(false)
    lateinit var dependencies: AppContainer
    val scope by lazy(ServiceProvider.scopeProvider)
}
