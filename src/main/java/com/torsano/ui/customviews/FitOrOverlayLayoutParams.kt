package com.torsano.ui.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.torsano.R

/**
 * The role of a FitOrOverlayConstraint child: the view the layout fits (fit), the view laid over
 * it (overlay, which keepPosition holds in place), or another view that moves with the overlay
 * unless pinned (pinnedTop moves only its top edge). extraOffset is extra space in pixels counted
 * below the fit or overlay view; null when unset.
 */
class FitOrOverlayLayoutParams(context: Context, attrs: AttributeSet?) : ConstraintLayout.LayoutParams(context, attrs) {
    var fit: Boolean = false
    var overlay: Boolean = false
    var keepPosition: Boolean = false
    var pinned: Boolean = false
    var pinnedTop: Boolean = false
    var extraOffset: Float? = null

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.FitOrOverlayConstraint_Layout)
            fit = typedArray.getBoolean(R.styleable.FitOrOverlayConstraint_Layout_layout_fit, false)
            overlay = typedArray.getBoolean(R.styleable.FitOrOverlayConstraint_Layout_layout_overlay, false)
            keepPosition = typedArray.getBoolean(R.styleable.FitOrOverlayConstraint_Layout_layout_keepPosition, false)
            pinned = typedArray.getBoolean(R.styleable.FitOrOverlayConstraint_Layout_layout_pinned, false)
            pinnedTop = typedArray.getBoolean(R.styleable.FitOrOverlayConstraint_Layout_layout_pinnedTop, false)
            if (typedArray.hasValue(R.styleable.FitOrOverlayConstraint_Layout_layout_extraOffset)) {
                extraOffset = typedArray.getDimension(R.styleable.FitOrOverlayConstraint_Layout_layout_extraOffset, 0f)
            }
            typedArray.recycle()
        }
    }
}
