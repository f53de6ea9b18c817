/*
 * Turns a notification source into a NotificationEvent on the owner's state flow. For
 * success-level notifications it also schedules the delayed coroutine that later passes Idle. The
 * owner's job field holds that pending coroutine between calls.
 */
package app.chat

import app.core.NotificationSource
import app.notification.FifthStateNotification
import app.notification.FirstStateNotification
import app.notification.FourthStateNotification
import app.ui.view.NotificationLevel
import app.notification.SecondStateNotification
import app.notification.SeventhStateNotification
import app.notification.SixthStateNotification
import app.notification.ThirdStateNotification
import kotlinx.coroutines.launch

class StateResolverCoroutine(val owner: ChatViewModel2) {

    suspend fun resolve(state: NotificationSource) {
        // Each state, in declaration order, maps to its own notification
        val kind =
            when (state.ordinal) {
                0 -> FirstStateNotification
                1 -> SecondStateNotification
                2 -> ThirdStateNotification
                3 -> FourthStateNotification
                4 -> FifthStateNotification
                5 -> SixthStateNotification
                6 -> SeventhStateNotification
                else -> throw NoWhenBranchMatchedException()
            }
        // Cancelling first stops the pending Idle from an earlier success from following this
        // newer event. For example, a success at 0 s and then an error at 2 s get no Idle at 3 s.
        owner.job?.cancel()
        owner.stateFlow.k(
            null, NotificationEvent(kind)
        )

        // Only success-level notifications start a new delayed Idle.
        if (kind.level == NotificationLevel.SUCCESS) {
            owner.job = owner.launch {
                DelayedStateCoroutine(owner).run()
            }
        }
    }
}
