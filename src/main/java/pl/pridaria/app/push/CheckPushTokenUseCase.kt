/*
 * Fetches the current Firebase Cloud Messaging token and passes it to UpdatePushTokenUseCase.
 * invoke only starts the asynchronous fetch. The completion listener logs a failure or a null
 * result. Otherwise it hands the update to runSafely on an IO coroutine scope held by this
 * instance.
 */
package pl.pridaria.app.push

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import pl.pridaria.app.common.log.Houston
import pl.pridaria.app.common.utils.runSafely
import pl.pridaria.app.feature.push.usecase.UpdatePushTokenUseCase

class CheckPushTokenUseCase @Inject internal constructor(
    private val updatePushTokenUseCase: UpdatePushTokenUseCase,
) {
    private val scope = CoroutineScope(Dispatchers.IO)

    operator fun invoke() {
        // Synchronous exceptions from getting the Firebase instance or starting the fetch are
        // logged, not rethrown.
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener(this::handleTokenTask)
        } catch (exception: Exception) {
            Houston.e(exception, "FCM token error")
        }
    }

    private fun handleTokenTask(task: Task<String?>) {
        // A failed task with no exception attached logs nothing.
        if (!task.isSuccessful) {
            task.exception?.let {
                Houston.e(it, "Failed to get FCM token")
            }
        } else {
            val token = task.result
            if (token != null) {
                Houston.d("Application FCM token: $token")
                scope.runSafely { updatePushTokenUseCase(token) }
            } else {
                Houston.d("FCM token is null, even if task was successful.")
            }
        }
    }
}
