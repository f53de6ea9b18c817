/*
 * Routes app logging through Timber: init plants a tree that forwards each logged message, and any
 * throwable, to CrashReporting, while report, d and e log at debug or error level.
 */
package pl.pridaria.app.common.log

import timber.log.Timber

object Houston {
    fun init() {
        Timber.plant(CrashReportingTree())
    }

    fun report(
        message: String,
    ) {
        Timber.d(message)
    }

    fun report(
        throwable: Throwable,
        s: String? = null,
    ) {
        Timber.e(throwable, s)
    }

    fun d(message: String) {
        Timber.d(message)
    }

    fun e(
        cause: Throwable,
        message: String? = null,
    ) {
        Timber.e(cause, message)
    }

    class CrashReportingTree : Timber.Tree() {
        /**
         * The priority and tag are ignored, so debug and error calls reach CrashReporting alike.
         */
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            CrashReporting.log(message)
            if (t != null) CrashReporting.record(t)
        }
    }
}
