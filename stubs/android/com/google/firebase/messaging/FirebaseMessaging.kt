// Stand-in for Firebase Cloud Messaging's token source (firebase-messaging), which needs a
// configured Firebase project and Google's servers. Its token is the system property
// pridaria.pushToken, or a fixed one. Incoming messages are delivered to the app's
// FirebaseMessagingService by the test or host, as the system would.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseMessaging private constructor() {
    val token: Task<String>
        get() = Tasks.forResult(System.getProperty("pridaria.pushToken", "stand-in-push-token"))

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
