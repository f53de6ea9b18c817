// Stand-in for the crash-reporting service (a hosted crash reporter such as Firebase Crashlytics),
// which is not on this build's class path. It writes to Logcat instead of uploading.
package pl.pridaria.app.common.log

import android.util.Log

object CrashReporting {
    private const val TAG = "CrashReporting"

    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun record(throwable: Throwable) {
        Log.e(TAG, "recorded", throwable)
    }
}
