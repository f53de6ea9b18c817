package a

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Small helpers of the chat's views. */
object ViewHelpers {
    /** A dependency taken from provider on first use. */
    @Suppress("UNCHECKED_CAST")
    fun <T> lazyInject(provider: () -> Any?): Lazy<T> = lazy { provider() as T }

    /** Calls onChanged(true) when a finger goes down on view and onChanged(false) when it leaves. */
    @SuppressLint("ClickableViewAccessibility")
    fun setOnPressedStateChanged(view: View, onChanged: (Boolean) -> Unit) {
        view.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> onChanged(true)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onChanged(false)
            }
            false
        }
    }
}
