/*
 * Reserves a gap above every row except adapter position 0, and paints the divider into that gap.
 * getItemOffsets and onDraw use the same skip rule and the same height, so the space and the
 * drawing stay aligned. No offset is ever set below a row, so nothing appears after the last one.
 */
package com.jalnenix.fcb.screens.settings

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the divider between neighbouring rows only: none above the first, none below the last.
 */
class DecoOnlyInbetween(private val divider: Drawable) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // The check also skips NO_POSITION (-1), which a row being removed can report.
        if (position > 0) {
            // intrinsicHeight is -1 for drawables without a size, so the height is raised to at
            // least 1 pixel.
            outRect.top = divider.intrinsicHeight.coerceAtLeast(1)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val height = divider.intrinsicHeight.coerceAtLeast(1)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) <= 0) continue
            // The divider ends at the row's top edge minus its top margin. For example, with top
            // 120, margin 0 and height 2, the bounds run from 118 to 120.
            val bottom = child.top - (child.layoutParams as RecyclerView.LayoutParams).topMargin
            divider.setBounds(left, bottom - height, right, bottom)
            divider.draw(canvas)
        }
    }
}
