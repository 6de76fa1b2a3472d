package com.torsano.ui.customviews

import android.util.TypedValue
import android.view.View
import android.widget.TextView

/**
 * Sizes each text view to its percent of the layout's height (the percent is the view's font
 * percent size tag).
 */
internal class TextSizeScaler(
    private val textViews: Map<View, Float>,
    private val height: Int,
) : () -> Unit {
    override fun invoke() {
        textViews.forEach { (view, percent) ->
            (view as? TextView)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, height * percent / 100f)
        }
    }
}
