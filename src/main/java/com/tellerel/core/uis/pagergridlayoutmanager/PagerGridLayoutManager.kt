/*
 * Places every item at once in onLayoutChildren, deriving each one's page, row and column from its
 * position. One scroll offset, shared by layout and scrolling, shifts all pages along the paging
 * axis. Page and item sizes fall back to the list's own size, and equal shares of it, while the
 * public fields are 0 or less; setting one requests a new layout. Scrolling keeps the offset
 * between 0 and the length of all pages minus the visible size.
 */
package com.tellerel.core.uis.pagergridlayoutmanager

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays items out in pages of [rows] x [columns], filled row by row; the pages follow each other
 * sideways when [orientation] is RecyclerView.HORIZONTAL, downwards otherwise. Sizes not set are shared out of the
 * list's own size.
 */
class PagerGridLayoutManager(
    private val rows: Int,
    private val columns: Int,
    private val orientation: Int
) : RecyclerView.LayoutManager() {

    var pageWidth = 0
        set(value) { field = value; requestLayout() }
    var pageHeight = 0
        set(value) { field = value; requestLayout() }
    var itemWidth = 0
        set(value) { field = value; requestLayout() }
    var itemHeight = 0
        set(value) { field = value; requestLayout() }

    private val horizontal get() = orientation == RecyclerView.HORIZONTAL
    /**
     * Pixels scrolled along the paging axis, 0 at the first page.
     */
    private var offset = 0

    private fun pageW() = if (pageWidth > 0) pageWidth else width
    private fun pageH() = if (pageHeight > 0) pageHeight else height
    private fun itemW() = if (itemWidth > 0) itemWidth else pageW() / columns
    private fun itemH() = if (itemHeight > 0) itemHeight else pageH() / rows
    /**
     * Ceiling division: 7 items on 2 x 3 pages give (7 + 5) / 6 = 2 pages.
     */
    private fun pages() = (itemCount + rows * columns - 1) / (rows * columns)

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT
    )

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // All views are scrapped and re-added, and the offset is clamped again in case fewer items
        // or smaller sizes have shrunk the range.
        detachAndScrapAttachedViews(recycler)
        offset = offset.coerceIn(0, maxOffset())
        for (i in 0 until itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            // With 2 rows and 3 columns, position 8 is page 1, row (8 % 6) / 3 = 0, column 8 % 3 =
            // 2.
            val page = i / (rows * columns)
            val row = i % (rows * columns) / columns
            val column = i % columns
            var left = column * itemW()
            var top = row * itemH()
            // The offset is subtracted only along the paging axis, so the scrolled page lines up
            // with the list's start.
            if (horizontal) left += page * pageW() - offset else top += page * pageH() - offset
            view.measure(
                View.MeasureSpec.makeMeasureSpec(itemW(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(itemH(), View.MeasureSpec.EXACTLY)
            )
            layoutDecorated(view, left, top, left + itemW(), top + itemH())
        }
    }

    /**
     * Two pages of 1080 on a 1080-wide list allow an offset of at most 1080, the start of the
     * second page.
     */
    private fun maxOffset() = maxOf(
        0, if (horizontal) pages() * pageW() - width else pages() * pageH() - height
    )

    override fun canScrollHorizontally() = horizontal

    override fun canScrollVertically() = !horizontal

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) =
        scrollBy(dx).also { offsetChildrenHorizontal(-it) }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) =
        scrollBy(dy).also { offsetChildrenVertical(-it) }

    private fun scrollBy(d: Int): Int {
        // Only the part of d that stays in range is applied and returned, so RecyclerView sees
        // where the edge is and the children move by exactly that amount.
        val moved = (offset + d).coerceIn(0, maxOffset()) - offset
        offset += moved
        return moved
    }
}
