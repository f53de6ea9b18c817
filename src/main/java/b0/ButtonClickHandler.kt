package b0

import android.view.MotionEvent
import android.view.View

/** Calls onTouchUpInside when a touch on view ends inside it; the touch still reaches the view. */
class ButtonClickHandler(private val view: View, private val onTouchUpInside: () -> Unit) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP &&
            event.x >= 0 && event.y >= 0 && event.x <= view.width && event.y <= view.height
        ) {
            onTouchUpInside()
        }
        return false
    }
}
