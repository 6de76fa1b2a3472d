package com.usercentrics.sdk

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The consent UI as a view the host adds to its layout; the host forwards back presses to it.
 */
abstract class UCPredefinedUI @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    abstract fun onBackButtonPress()
}
