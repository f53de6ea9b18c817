package recycler

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/** Where a smooth scroll leaves its target item. */
enum class SnapPreference { SNAP_TO_START, SNAP_TO_END }

/** Calls onFirstItemInserted whenever items are inserted at the start of an empty list. */
class FirstItemInsertedObserver(
    private val adapter: RecyclerView.Adapter<*>,
    private val onFirstItemInserted: () -> Unit
) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        if (positionStart == 0 && itemCount > 0 && adapter.itemCount == itemCount) {
            onFirstItemInserted()
        }
    }
}

/**
 * Scrolls smoothly to position (the newest message), ending with the item at the bottom; offset
 * moves the end position by that many pixels.
 */
class FirstMessageSmoothScroller(context: Context, position: Int, private val offset: Int?) :
    LinearSmoothScroller(context) {
    init {
        targetPosition = position
    }

    override fun getVerticalSnapPreference(): Int = SNAP_TO_END

    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
        super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference) + (offset ?: 0)

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float = 50f / displayMetrics.densityDpi
}

/** Calls onLoadMore when the list is scrolled up to its first (oldest) item. */
class LoadMoreScrollListener(
    private val recyclerView: RecyclerView,
    private val onLoadMore: () -> Unit
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = this.recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (dy < 0 && layoutManager.findFirstVisibleItemPosition() == 0) {
            onLoadMore()
        }
    }
}

/** Calls action with the first visible position each time it changes. */
fun RecyclerView.doOnFirstVisibleItemChanged(action: (Int) -> Unit) {
    var last = RecyclerView.NO_POSITION
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val position = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: return
            if (position != last) {
                last = position
                action(position)
            }
        }
    })
}

/** Calls action with the last visible position each time it changes. */
fun RecyclerView.doOnLastVisibleItemChanged(action: (Int) -> Unit) {
    var last = RecyclerView.NO_POSITION
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val position = (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: return
            if (position != last) {
                last = position
                action(position)
            }
        }
    })
}
