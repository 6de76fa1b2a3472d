/*
 * An ItemTouchHelper callback that allows only left swipes and no dragging. onChildDraw paints a
 * coloured strip and a delete icon behind the row as it slides, then lets the base class move the
 * row. Subclasses provide onSwiped.
 */
package de.dradatec.miasanmia.wallet

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swiping a card to the left deletes it; the row shows a red background with a bin while it moves.
 * What deleting means is up to [onSwiped].
 */
abstract class SwipeToDeleteCallback(context: Context) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    private val deleteIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_delete)
    private val background = ColorDrawable(Color.parseColor("#f44336"))

    /**
     * The drag flags are 0, so no move starts; returning false rejects any move that reaches here.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        // dX is negative on a left swipe, so the strip runs from right + dX to the right edge. At
        // dX -120 it covers the last 120 pixels.
        background.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
        background.draw(c)

        deleteIcon?.let { icon ->
            val margin = (itemView.height - icon.intrinsicHeight) / 2
            val top = itemView.top + margin
            icon.setBounds(
                itemView.right - margin - icon.intrinsicWidth,
                top,
                itemView.right - margin,
                top + icon.intrinsicHeight
            )
            // The icon is drawn only while the row sits left of its resting place.
            if (dX < 0) icon.draw(c)
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
