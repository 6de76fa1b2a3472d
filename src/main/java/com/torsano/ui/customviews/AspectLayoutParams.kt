package com.torsano.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.torsano.R

/**
 * The layout params of a StorytellerAspectLayout child: a child with ignoreOffset keeps its place
 * when the layout shifts its other children to center overflowing content.
 */
internal class AspectLayoutParams : FrameLayout.LayoutParams {
    var ignoreOffset: Boolean = false

    constructor() : super(MATCH_PARENT, MATCH_PARENT)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.StorytellerAspectLayout_Layout)
            ignoreOffset = typedArray.getBoolean(R.styleable.StorytellerAspectLayout_Layout_layout_ignoreOffset, false)
            typedArray.recycle()
        }
    }
}
