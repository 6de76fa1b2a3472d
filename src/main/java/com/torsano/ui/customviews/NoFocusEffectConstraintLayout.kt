/*
 * A ConstraintLayout that leaves state_focused out of its own drawable state while focused, so
 * selector backgrounds draw as unfocused. Focus itself still works as usual.
 */
package com.torsano.ui.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

internal class NoFocusEffectConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    // Drops the focused state so that focus leaves no visual effect
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val state = super.onCreateDrawableState(extraSpace)
        return if (isFocused) {
            // For example, a state of focused plus enabled becomes just enabled.
            state.filter { it != android.R.attr.state_focused }.toIntArray()
        } else state
    }
}
