/*
 * Working replacement for the grid divider builder of littlejerk RvDivider, which no registry here
 * serves: builds a RecyclerView.ItemDecoration that leaves the set spacing (dp) between the cells
 * of a grid (a linear list counts as one column) and paints it in the line colours. Only the
 * members the app calls.
 */
package com.littlejerk.rvdivider.builder

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class XGridBuilder(private val context: Context) {
    private var spacing = 0f
    private var vLineSpacing: Float? = null
    private var hLineSpacing: Float? = null
    private var color = Color.TRANSPARENT
    private var hLineColor: Int? = null
    private var vLineColor: Int? = null
    private var includeEdge = false
    private var verticalIncludeEdge = false

    /** Width of both the vertical and the horizontal lines, in dp. */
    fun setSpacing(dp: Float) = apply { spacing = dp }

    /** Width of the vertical lines (between columns), in dp. */
    fun setVLineSpacing(dp: Float) = apply { vLineSpacing = dp }

    /** Width of the horizontal lines (between rows), in dp. */
    fun setHLineSpacing(dp: Float) = apply { hLineSpacing = dp }

    fun setColor(color: Int) = apply { this.color = color }
    fun setHLineColor(color: Int) = apply { hLineColor = color }
    fun setVLineColor(color: Int) = apply { vLineColor = color }

    /** Whether the left and right edges of the list get a vertical line too. */
    fun setIncludeEdge(include: Boolean) = apply { includeEdge = include }

    /** Whether the top and bottom edges of the list get a horizontal line too. */
    fun setVerticalIncludeEdge(include: Boolean) = apply { verticalIncludeEdge = include }

    fun build(): RecyclerView.ItemDecoration {
        val density = context.resources.displayMetrics.density
        val v = ((vLineSpacing ?: spacing) * density).toInt()
        val h = ((hLineSpacing ?: spacing) * density).toInt()
        return GridDivider(v, h, hLineColor ?: color, vLineColor ?: color, includeEdge, verticalIncludeEdge)
    }

    private class GridDivider(
        private val v: Int,
        private val h: Int,
        hColor: Int,
        vColor: Int,
        private val includeEdge: Boolean,
        private val verticalIncludeEdge: Boolean
    ) : RecyclerView.ItemDecoration() {
        private val hPaint = Paint().apply { color = hColor }
        private val vPaint = Paint().apply { color = vColor }
        private val bounds = Rect()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) return
            val lm = parent.layoutManager
            val spans = (lm as? GridLayoutManager)?.spanCount ?: 1
            val lookup = (lm as? GridLayoutManager)?.spanSizeLookup
            val column = lookup?.getSpanIndex(position, spans) ?: 0
            val row = lookup?.getSpanGroupIndex(position, spans) ?: position
            val lastPosition = state.itemCount - 1
            val lastRow = lookup?.getSpanGroupIndex(lastPosition, spans) ?: lastPosition
            if (includeEdge) {
                outRect.left = v - column * v / spans
                outRect.right = (column + 1) * v / spans
            } else {
                outRect.left = column * v / spans
                outRect.right = v - (column + 1) * v / spans
            }
            outRect.top = if (row > 0 || verticalIncludeEdge) h else 0
            outRect.bottom = if (row == lastRow && verticalIncludeEdge) h else 0
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                parent.getDecoratedBoundsWithMargins(child, bounds)
                val l = child.left.toFloat()
                val t = child.top.toFloat()
                val r = child.right.toFloat()
                val b = child.bottom.toFloat()
                c.drawRect(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), t, hPaint)
                c.drawRect(bounds.left.toFloat(), b, bounds.right.toFloat(), bounds.bottom.toFloat(), hPaint)
                c.drawRect(bounds.left.toFloat(), t, l, b, vPaint)
                c.drawRect(r, t, bounds.right.toFloat(), b, vPaint)
            }
        }
    }
}
