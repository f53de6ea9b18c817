/*
 * A notification state carrying one ChatNotification; equality and hash delegate to that
 * notification, so two Visible states with equal notifications count as the same state.
 */
package app.chat

import notification.ChatNotification

class Visible(val notification: ChatNotification) : NotificationState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Visible) return false
        if (notification != other.notification) return false
        return true
    }
    override fun hashCode(): Int {
        return notification.hashCode()
    }
    override fun toString(): String {
        return "Visible(notification=" + notification + ")"
    }
}
