/*
 * A ConstraintLayout that lets constraints place the children first and then moves one overlay
 * child relative to one fit child, marked by flags in FitOrOverlayLayoutParams. If both views,
 * their margins and the fit view's extra offset fit inside the height, the overlay moves down by
 * half the spare room. If they don't fit, or the overlay asks to keep position, the overlay moves
 * so its bottom meets the lower bottom edge, less its own extra offset, and the other children
 * follow unless pinned.
 */
package com.torsano.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import kotlin.math.min
import kotlin.math.roundToInt

class FitOrOverlayConstraint @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    companion object

    private var fitView: View? = null
    private var overlayView: View? = null
    private val otherViews = mutableListOf<View>()

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Roles are worked out again on each pass, so added or removed children are picked up.
        overlayView = null
        fitView = null
        otherViews.clear()
        for (child in children) {
            // If a child sets both flags, fit wins. If several children carry the same flag, the
            // last one wins.
            when {
                (child.layoutParams as? FitOrOverlayLayoutParams)?.fit == true -> this.fitView = child

                (child.layoutParams as? FitOrOverlayLayoutParams)?.overlay == true -> this.overlayView = child
                else -> otherViews.add(child)
            }
        }

        val fitView = fitView
        val overlayView = overlayView

        if (fitView != null && overlayView != null) {

            val isPositionCritical = (overlayView.layoutParams as? FitOrOverlayLayoutParams)?.keepPosition == true

            val fitViewHeight = (fitView.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                fitView.height + topMargin + bottomMargin
            }!!

            val overlayViewHeight = (overlayView.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                overlayView.height + topMargin + bottomMargin
            }!!

            val totalHeight = ((fitView.layoutParams as? FitOrOverlayLayoutParams)?.extraOffset?.roundToInt()
                ?: 0) + overlayViewHeight + fitViewHeight

            // With a height of 1000, a fit view of 600, an overlay of 200 and an extra offset of
            // 50, the total is 850 and the free space is 150, so the overlay moves down 75.
            val spaceLeft = height - totalHeight

            if (spaceLeft >= 0 && !isPositionCritical) {
                // Enough room: center the overlay in the free space
                overlayView.top += spaceLeft / 2
                overlayView.bottom += spaceLeft / 2
            } else {
                // Not enough room: align the overlay with the bottom of the fit view and shift the other views along
                val spaceUnderTheOverlay = min(bottom, fitView.bottom) - overlayView.bottom

                // If the space under the overlay is 120 and the overlay's extra offset is 20,
                // everything moves down 100. A negative result moves them up.
                val offset: Int = spaceUnderTheOverlay - ((overlayView.layoutParams as? FitOrOverlayLayoutParams)?.extraOffset?.roundToInt()
                    ?: 0)

                overlayView.bottom += offset
                overlayView.top += offset

                for (child in otherViews) {
                    (child.layoutParams as FitOrOverlayLayoutParams).apply {
                        // Pinned children stay in place. pinnedTop children move only their top
                        // edge, so their height changes by the offset. All other children move
                        // whole.
                        if (!this.pinned && !this.pinnedTop) {
                            child.bottom += offset
                            child.top += offset
                        }
                        if (this.pinnedTop) {
                            child.top += offset
                        }
                    }
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The check throws for UNSPECIFIED height modes, as happens inside a vertical ScrollView.
        require(MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) { "Works only for constrained measurements" }
        val height = MeasureSpec.getSize(heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * This gives children inflated from XML the role flags that onLayout reads.
     */
    override fun generateLayoutParams(attrs: AttributeSet): ConstraintLayout.LayoutParams {
        return FitOrOverlayLayoutParams(context, attrs)
    }
}
