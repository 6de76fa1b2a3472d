// Stands in for com.littlemango:stacklayoutmanager (not served): lays the items out as a vertical list,
// one item a page in pager mode, and reports the first visible item as the current one.
package com.littlemango.stacklayoutmanager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class StackLayoutManager(
    private val scrollOrientation: ScrollOrientation = ScrollOrientation.RIGHT_TO_LEFT,
    private val visibleCount: Int = 3
) : RecyclerView.LayoutManager() {

    enum class ScrollOrientation { LEFT_TO_RIGHT, RIGHT_TO_LEFT, TOP_TO_BOTTOM, BOTTOM_TO_TOP }

    interface ItemChangedListener {
        fun onItemChanged(position: Int)
    }

    private var itemOffset = 0
    private var pagerMode = false
    private var listener: ItemChangedListener? = null
    private var scrollOffset = 0
    private var lastReported = -1

    fun setItemOffset(offset: Int) {
        itemOffset = offset
        requestLayout()
    }

    fun setPagerMode(isPagerMode: Boolean) {
        pagerMode = isPagerMode
    }

    fun setItemChangedListener(listener: ItemChangedListener) {
        this.listener = listener
    }

    fun getFirstVisibleItemPosition(): Int =
        if (itemCount == 0) 0 else (scrollOffset / itemSize().coerceAtLeast(1)).coerceIn(0, itemCount - 1)

    /**
     * Only the axis is used: RIGHT_TO_LEFT lays out as LEFT_TO_RIGHT, and BOTTOM_TO_TOP as
     * TOP_TO_BOTTOM. The library instead stacks the items from the named side.
     */
    private fun vertical() = scrollOrientation == ScrollOrientation.TOP_TO_BOTTOM ||
        scrollOrientation == ScrollOrientation.BOTTOM_TO_TOP

    private fun itemSize() = if (vertical()) height else width

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
    )

    override fun canScrollVertically() = vertical()
    override fun canScrollHorizontally() = !vertical()

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (itemCount == 0) return
        scrollOffset = scrollOffset.coerceIn(0, maxOffset())
        val first = getFirstVisibleItemPosition()
        val last = (first + visibleCount).coerceAtMost(itemCount - 1)
        for (i in last downTo first) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val shift = (i - first) * itemOffset
            val start = i * itemSize() - scrollOffset
            val pos = if (i == first) start else shift
            if (vertical()) {
                layoutDecoratedWithMargins(view, 0, pos, getDecoratedMeasuredWidth(view), pos + getDecoratedMeasuredHeight(view))
            } else {
                layoutDecoratedWithMargins(view, pos, 0, pos + getDecoratedMeasuredWidth(view), getDecoratedMeasuredHeight(view))
            }
        }
        reportItem()
    }

    private fun maxOffset() = ((itemCount - 1) * itemSize()).coerceAtLeast(0)

    private fun scrollBy(delta: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val target = (scrollOffset + delta).coerceIn(0, maxOffset())
        val consumed = target - scrollOffset
        scrollOffset = target
        onLayoutChildren(recycler, state)
        return consumed
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) =
        scrollBy(dy, recycler, state)

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) =
        scrollBy(dx, recycler, state)

    override fun onScrollStateChanged(state: Int) {
        if (pagerMode && state == RecyclerView.SCROLL_STATE_IDLE && itemSize() > 0) {
            scrollOffset = getFirstVisibleItemPosition() * itemSize()
            requestLayout()
        }
    }

    override fun scrollToPosition(position: Int) {
        if (position < 0 || position >= itemCount) return
        scrollOffset = position * itemSize()
        requestLayout()
    }

    /**
     * Jumps to the position at once with no animation, unlike a smooth scroll in the library.
     */
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) =
        scrollToPosition(position)

    private fun reportItem() {
        val current = getFirstVisibleItemPosition()
        if (current != lastReported) {
            lastReported = current
            listener?.onItemChanged(current)
        }
    }
}
