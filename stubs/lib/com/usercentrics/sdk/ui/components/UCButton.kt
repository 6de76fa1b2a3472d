// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import com.usercentrics.sdk.ui.extensions.tryToParseColor

/** A button of the consent UI: a text on a coloured ground. */
class UCButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val ucButtonText: UCTextView = UCTextView(context).apply { gravity = Gravity.CENTER }

    init {
        isClickable = true
        addView(ucButtonText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /** Sets the ground from a colour text; a text that is no colour leaves it as it is. */
    fun setBackgroundColor(color: String) {
        tryToParseColor(color)?.let { setBackgroundColor(it) }
    }
}
