/*
 * Reacts to height changes of a view in the chat fragment by passing the difference to the chat
 * list. The shared Ref flag is consumed by the first layout pass after it is set.
 */
package app.chat

import android.util.Log
import android.view.View
import android.view.View.OnLayoutChangeListener
import databinding.FragmentChatBinding
import kotlin.jvm.internal.Ref

// Scrolls the message list by the height change of the layout, unless the change comes right after the keyboard appeared.
class LayoutChangeScrollListener(
   val fragment: ChatFragment,
   val isKeyboardJustAppeared: Ref.BooleanRef,
) : OnLayoutChangeListener {

   override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
      // Any exception, including a failed binding cast, is logged under the ChatSdk tag instead of
      // being thrown.
      runCatching {
         val oldHeight = oldBottom - oldTop
         val newHeight = bottom - top
         // Clearing the flag here means exactly one layout change is skipped each time the flag is
         // set.
         if (isKeyboardJustAppeared.element) {
            isKeyboardJustAppeared.element = false
            return
         }
         if (oldHeight != newHeight) {
            // For example, an old height of 1200 and a new height of 900 give a diff of -300.
            val diff = newHeight - oldHeight
            if (diff > 0) {
               val binding = fragment.viewBinding as FragmentChatBinding?
               if (binding != null) {
                  binding.chatRecyclerView.Y(0, diff, false)
               }
            } else {
               val binding = fragment.viewBinding as FragmentChatBinding? ?: return
               val recyclerView = binding.chatRecyclerView
               // A shrink is applied only while the list can still scroll down (direction 1),
               // whereas growth is always applied when a binding exists.
               if (recyclerView.canScrollVertically(1)) {
                  recyclerView.Y(0, diff, false)
               }
            }
         }
      }.onFailure { e ->
         Log.e("ChatSdk", e.message, e)
      }
   }
}
