/*
 * Turns the items list into padded TextViews, one per button, each showing its caption.
 */
package app.ui.quickbuttons.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.model.QuickButton
import app.ui.util.dpToPx

/** The quick-reply buttons of a message; a tap calls onItemClick with the button. */
class QuickButtonsAdapter : RecyclerView.Adapter<QuickButtonsAdapter.ButtonHolder>() {
    /**
     * Callers edit this list directly and the adapter is not told of the change. A RecyclerView
     * notify call must follow any edit.
     */
    val items: MutableList<QuickButton> = mutableListOf()
    /**
     * The listener reads this property when the tap happens, not when the row is bound. Replacing
     * it therefore also reaches rows that are already bound.
     */
    var onItemClick: (QuickButton) -> Unit = {}

    class ButtonHolder(val view: TextView) : RecyclerView.ViewHolder(view)

    /**
     * Padding is 12 dp on the left and right and 8 dp on the top and bottom.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonHolder =
        ButtonHolder(TextView(parent.context).apply { setPadding(dpToPx(12), dpToPx(8), dpToPx(12), dpToPx(8)) })

    override fun onBindViewHolder(holder: ButtonHolder, position: Int) {
        val button = items[position]
        holder.view.text = button.caption
        holder.view.setOnClickListener { onItemClick(button) }
    }

    override fun getItemCount(): Int = items.size
}
