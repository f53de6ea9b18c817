/*
 * Unchecked base exception for the app, with an optional message.
 */
package pl.pridaria.app.common.error

open class PridariaException(message: String? = null) : RuntimeException(message)
